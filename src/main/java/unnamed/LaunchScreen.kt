package unnamed

import android.app.Activity

/**
 * The launch screen that covers an activity's first frames, kept while its condition holds.
 */
class LaunchScreen(activity: Activity) {

    val impl = Impl(activity)

    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    class Impl(private val activity: Activity) {
        var condition: KeepOnScreenCondition = KeepOnScreenCondition { false }
            private set

        var installed = false
            private set

        fun install() {
            installed = true
        }

        fun setKeepVisibleCondition(condition: KeepOnScreenCondition) {
            this.condition = condition
        }

        /** Whether the launch screen still covers the activity. */
        fun isVisible(): Boolean = installed && condition.shouldKeepOnScreen()
    }
}
