/*
 * Element-free annotation with default CLASS retention, so runtime reflection cannot read it.
 */
package up.asdf.qwer;

public @interface ClassMarker {}
