package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions of an action that takes no argument.
 */
data class SimpleNavDirections(private val actionId: Int) : NavDirections {
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle = Bundle()
}
