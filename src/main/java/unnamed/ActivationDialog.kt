package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A message with one button, which runs the builder's listener and closes the dialog. */
class ActivationDialog(private val builder: Builder) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(builder.titleRes)
            .setMessage(builder.messageRes)
            .setPositiveButton(builder.buttonRes) { _, _ -> builder.listener?.invoke() }
            .create()

    class Builder {
        var titleRes = 0
        var messageRes = 0
        var buttonRes = 0
        var listener: (() -> Unit)? = null
        var event: DialogEvent? = null

        fun setMessage(messageRes: Int) {
            this.messageRes = messageRes
        }

        companion object {
            @JvmStatic
            fun withEvent(builder: Builder, event: DialogEvent) {
                builder.event = event
            }
        }
    }
}
