/*
 * Declares a single readiness check that implementers answer through isReady().
 */
package unnamed;

public interface Availability {
    boolean isReady();
}
