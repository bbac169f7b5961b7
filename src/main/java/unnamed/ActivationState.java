/*
 * Two-value state with no behaviour: Active or Suspended.
 */
package unnamed;

public enum ActivationState {
    Active,
    Suspended
}
