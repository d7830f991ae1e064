/*
 * A memberless interface that types implement to mark themselves; it declares no behavior.
 */
package up.asdf.qwer;

public interface MarkerInterface {}
