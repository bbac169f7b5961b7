package unnamed

import android.content.DialogInterface

/** A confirmation's negative button: closes the dialog. */
class NegativeClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
