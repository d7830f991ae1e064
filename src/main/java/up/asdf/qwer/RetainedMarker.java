/*
 * Defines a marker annotation with no members, kept at runtime so that reflection can detect it.
 */
package up.asdf.qwer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface RetainedMarker {
}
