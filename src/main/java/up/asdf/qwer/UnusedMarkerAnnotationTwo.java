/*
 * Another annotation with no elements. With default retention, it is not visible at runtime.
 */
package up.asdf.qwer;

public @interface UnusedMarkerAnnotationTwo {
}
