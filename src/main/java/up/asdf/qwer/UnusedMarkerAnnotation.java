/*
 * Declares an annotation with no elements. With no retention given, it stays in class files but
 * cannot be read through runtime reflection.
 */
package up.asdf.qwer;

public @interface UnusedMarkerAnnotation {
}
