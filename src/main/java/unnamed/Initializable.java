/*
 * Contract for types that are set up through one no-argument initialize call.
 */
package unnamed;

public interface Initializable {

    void initialize();
}
