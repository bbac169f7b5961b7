/*
 * Binding helpers for EditViewWithSeekBar. They read the text of its nested amount input and swap
 * its text watcher, which wraps the bound callback and is stored in a view tag.
 */
package unnamed

import android.text.TextWatcher
import fr.melvania.android.ui.components.EditViewWithSeekBar

@BindingAdapterMarker
fun getInputText(view: EditViewWithSeekBar): String {
    return view.binding.amountInput.input.text.toString()
}

@BindingAdapterMarker
fun bindTextWatcher(callback: ActionCallback2?, view: EditViewWithSeekBar) {
    // A null callback gives a null watcher, so the call then only removes the previous watcher and
    // adds none.
    val newTextWatcher = callback?.let {
        SeekBarTextWatcher(it, view)
    }
    // The current watcher is kept as a view tag so it can be removed when replaced
    val previousTextWatcher = view.getTag(fr.melvania.android.R.id.seek_bar_callback) as TextWatcher?
    view.setTag(fr.melvania.android.R.id.seek_bar_callback, newTextWatcher)

    previousTextWatcher?.let {
        view.binding.amountInput.input.removeTextChangedListener(previousTextWatcher)
    }

    newTextWatcher?.let {
        view.binding.amountInput.input.addTextChangedListener(newTextWatcher)
    }
}
