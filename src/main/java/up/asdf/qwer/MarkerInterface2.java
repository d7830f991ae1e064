/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package up.asdf.qwer;

public interface MarkerInterface2 {
}
