/*
 * Element-free annotation kept at runtime, so reflection can detect it.
 */
package up.asdf.qwer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedMarker2 {}
