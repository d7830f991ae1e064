/*
 * Declares an abstract class with no members, which cannot be instantiated and gives subclasses
 * only its type.
 */
package up.asdf.qwer;

public abstract class EmptyBase {}
