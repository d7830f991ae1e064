/*
 * Declares an annotation with no members and Java's default class-file retention.
 */
package up.asdf.qwer;

public @interface MarkerAnnotation2 {
}
