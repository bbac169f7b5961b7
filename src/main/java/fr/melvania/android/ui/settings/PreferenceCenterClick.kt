/*
 * A click-handler function that opens the consent SDK's preference center over the given activity,
 * whatever view was clicked.
 */
package fr.melvania.android.ui.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class PreferenceCenterClick(
    private val sdk: OTPublishersHeadlessSDK,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        sdk.showPreferenceCenterUI(activity)
    }
}
