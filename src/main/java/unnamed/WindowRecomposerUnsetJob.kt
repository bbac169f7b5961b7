package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.first

class `WindowRecomposerUnsetJob`(
    val recomposer: Recomposer,
    val rootView: View
) {

    suspend fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            this.recomposer.currentState.first(`RecomposerJoinContinuation`(2, null) as suspend (Recomposer.State) -> Boolean);
        } finally {
            // Detach the recomposer from the view only if it is still the one bound to it
            if (this.rootView.getBoundRenderer() === this.recomposer) {
                this.rootView.setTag(2131427723, null);
            }
        }
    }

}
