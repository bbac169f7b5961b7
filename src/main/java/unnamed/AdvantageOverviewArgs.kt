package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.advantage.AdvantageType

/**
 * The overview's argument: the advantage type whose tab opens first, UNKNOWN when none is given.
 */
data class AdvantageOverviewArgs(val type: AdvantageType = AdvantageType.UNKNOWN) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantageOverviewArgs {
            bundle.classLoader = AdvantageOverviewArgs::class.java.classLoader
            return AdvantageOverviewArgs(bundle.getSerializable("advantageType") as AdvantageType? ?: AdvantageType.UNKNOWN)
        }
    }
}
