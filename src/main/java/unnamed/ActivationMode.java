/*
 * Two activation modes, a regular one and a forced one.
 */
package unnamed;

public enum ActivationMode {
    REGULAR,
    FORCED
}
