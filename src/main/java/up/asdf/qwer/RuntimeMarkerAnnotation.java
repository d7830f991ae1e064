/*
 * Declares a member-less annotation that stays visible to reflection at runtime.
 */
package up.asdf.qwer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarkerAnnotation {
}
