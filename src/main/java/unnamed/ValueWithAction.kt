package unnamed

import androidx.compose.runtime.State

class ValueWithAction<T>(
    @JvmField val value: State<T>,
    action: ActionCallback
) {
    /**
     * Stored as a plain no-argument function that runs the ActionCallback.
     */
    @JvmField
    val action: NoArgFunction<Unit> = NoArgFunction { action.onAction() }
}
