/*
 * Navigation action that carries one AdvantageType from the advantage home destination to the
 * overview destination. getArguments packs the type into a Bundle under the key advantageType.
 * Equality and hashing depend only on that type. A no-argument constructor defaults the type to
 * UNKNOWN.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.advantage.AdvantageType
import java.io.Serializable

class AdvantageHomeToOverviewAction(val advantageType: AdvantageType) : NavDirections {

    override fun getActionId(): Int = R.id.action_advantageHome_to_advantageOverview

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            // Checks at runtime whether AdvantageType implements Parcelable, then whether it
            // implements Serializable. If it implements neither, the Bundle is returned empty.
            if (Parcelable::class.java.isAssignableFrom(AdvantageType::class.java)) {
                result.putParcelable(
                    "advantageType",
                    this.advantageType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(AdvantageType::class.java)) {
                result.putSerializable(
                    "advantageType",
                    this.advantageType as Serializable
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvantageHomeToOverviewAction) return false

        if (advantageType != other.advantageType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from 0, this computes 31 * 0 + advantageType.hashCode(), so the result equals
        // the type's own hash.
        result = 31 * result + advantageType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAdvantageHomeToAdvantageOverview(advantageType=$advantageType)"
    }

    constructor() : this(AdvantageType.UNKNOWN)
}
