/*
 * Four focus states with derived flags: hasFocus is true for every state except Inactive,
 * isFocused only for Active and Captured, isCaptured only for Captured.
 */
package unnamed

public enum class WindowFocusState {

    Active,

    ActiveParent,

    Captured,

    Inactive;

    public val hasFocus: Boolean get() = when (this) {
        Captured, Active, ActiveParent -> true
        Inactive -> false
    }

    public val isCaptured: Boolean get() = when (this) {
        Captured -> true
        Active, ActiveParent, Inactive -> false
    }

    public val isFocused: Boolean get() = when (this) {
        Captured, Active -> true
        ActiveParent, Inactive -> false
    }
}
