/*
 * Three validation states; ordinals follow declaration order, with ValidationNeeded as 0.
 */
package unnamed;

public enum ValidationState {
    ValidationNeeded,
    NotSet,
    ToBeChanged;
}
