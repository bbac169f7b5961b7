/*
 * Data binding for an amount form that keeps an amount field, a seek bar, a title text and an
 * error text for generated subclasses to bind.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.EditText;

public abstract class SeekBarFormBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final SeekBar amountSeekBar;
    public final TextView errorText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second errorText; the 0 passed up is the count
     * of observed local fields.
     */
    public SeekBarFormBinding(Object obj, View view, EditText editText, SeekBar seekBar, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.amountInput = editText;
        this.amountSeekBar = seekBar;
        this.titleText = textView;
        this.errorText = textView2;
    }
}
