/*
 * Holds a Compose visibility state that starts false, plus a private companion default at index 0.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class ScreenState : ScreenStateApi {
    val visible = mutableStateOf(false)
    companion object {
        private val DEFAULT_STATE = mutableStateOf(StateIndex(0))
    }
}
