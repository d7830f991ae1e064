/*
 * Empty interface with no methods; implementing it adds a type but no behaviour.
 */
package up.asdf.qwer;

public interface MarkerInterface3 {
}
