package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The cards overview's arguments: it takes none. */
class CardsOverviewArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardsOverviewArgs = CardsOverviewArgs()
    }
}
