/*
 * Annotation without elements; with no @Retention it is kept in class files but is not visible at
 * runtime.
 */
package up.asdf.qwer;

public @interface Marker {
}
