package unnamed

import android.content.DialogInterface

/** The cancel button of the card change's confirmation: closes the dialog. */
class CancelButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
