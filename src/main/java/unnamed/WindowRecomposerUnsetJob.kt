package unnamed

import android.view.View

class `WindowRecomposerUnsetJob`(
    val recomposer: l65,
    val rootView: View
) {

    suspend fun run() {
        try {
            ou6.G(this.recomposer.r, `RecomposerJoinContinuation`(2, null));
        } finally {
            // Detach the recomposer from the view only if it is still the one bound to it
            if (this.rootView.getBoundRenderer() === this.recomposer) {
                this.rootView.setTag(2131427723, null);
            }
        }
    }

}
