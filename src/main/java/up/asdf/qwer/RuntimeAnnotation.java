/*
 * Marker annotation with no elements; runtime retention keeps it visible to reflection.
 */
package up.asdf.qwer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {
}
