/*
 * A memberless interface that extends MarkerInterface, so anything implementing it also counts as
 * a MarkerInterface.
 */
package up.asdf.qwer;

public interface ExtendedMarkerInterface extends MarkerInterface {}
