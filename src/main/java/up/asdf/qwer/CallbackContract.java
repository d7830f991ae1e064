/*
 * An empty interface that only inherits ExtendedMarkerInterface and adds no members.
 */
package up.asdf.qwer;

public interface CallbackContract extends ExtendedMarkerInterface {
}
