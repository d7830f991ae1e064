/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package up.asdf.qwer;

public interface CallbackMarker {}
