/*
 * Extends MarkerInterface without adding members, so every implementing type is also a
 * MarkerInterface.
 */
package up.asdf.qwer;

public interface GroupedCallbacks extends MarkerInterface {
}
