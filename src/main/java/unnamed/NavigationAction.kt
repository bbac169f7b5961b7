package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation action by its id alone, with no arguments. */
class NavigationAction(private val actionId: Int) : NavDirections {
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle = Bundle()
}
