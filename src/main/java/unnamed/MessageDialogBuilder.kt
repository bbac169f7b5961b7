package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A dialog of one message and a positive button (ActivityErrors' error dialog). Written from its
 * caller.
 */
class MessageDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun message(message: String) = apply { builder.setMessage(message) }

    fun positiveButton(text: String, listener: DialogInterface.OnClickListener) =
        apply { builder.setPositiveButton(text, listener) }

    fun show(): AlertDialog = builder.show()
}
