/*
 * Declares a single accessor through which implementers supply a name.
 */
package unnamed;

public interface NameProvider2 {

  String getName();
}
