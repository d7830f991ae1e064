/*
 * Annotation without elements; its default retention keeps it in class files only, not at runtime.
 */
package up.asdf.qwer;

public @interface OptionalMarker {
}
