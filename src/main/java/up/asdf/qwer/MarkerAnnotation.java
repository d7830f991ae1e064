/*
 * Annotation with no members and default CLASS retention, so reflection cannot see it at run time.
 */
package up.asdf.qwer;

public @interface MarkerAnnotation {
}
