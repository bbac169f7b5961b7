@file:JvmName("AdvantageDialogs")

package unnamed

import androidx.appcompat.app.e

/**
 * Shows the blocking dialog while something loads and hides it after; an error runs onError.
 */
fun e.showAdvantageNotificationFragment(onError: () -> Unit, loading: Boolean, error: Boolean) {
    if (loading) show() else dismiss()
    if (error) onError()
}
