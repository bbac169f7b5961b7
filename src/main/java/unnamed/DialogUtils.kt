package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's waiting dialogs. */
object DialogUtils {
    /** Shows a dialog with a title and a message and no button. */
    @JvmStatic
    fun showDialog(context: Context, cancelable: Boolean, title: Int, message: Int): AlertDialog =
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable).show()
}
