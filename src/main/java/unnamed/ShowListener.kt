package unnamed

import android.content.DialogInterface

/**
 * Called when the coupon's sheet shows. The sheet stand-in has no collapsed state to leave, so
 * nothing is left to do here.
 */
class ShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) = Unit
}
