/*
 * Navigation directions that carry only an action id and an empty argument bundle, so two
 * instances are equal exactly when their action ids match.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionOnlyNavDirections(private val actionId: Int) : NavDirections {
    override fun getActionId() = actionId

    override fun getArguments() = Bundle()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ActionOnlyNavDirections
        return actionId == other.actionId
    }

    override fun hashCode(): Int {
        // The hash comes from the action id alone, so it agrees with equals; for example, id 5
        // gives 36.
        return 31 + actionId
    }

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=$actionId)"
    }
}
