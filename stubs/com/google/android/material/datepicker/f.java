// Stand-in for Material's MaterialDatePicker (com.google.android.material.datepicker, short name f):
// the dialog's confirm button A, its input mode toggle y and mode n (0 calendar, 1 text input), its
// selection j(); n(View) names the toggle's next mode, m() shows the picker of the current mode.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

public class f extends DialogFragment {
    public Button A;
    public CheckableImageButton y;
    public int n;
    public DateSelector<?> dateSelector;

    public final DateSelector<?> j() {
        return dateSelector;
    }

    /** The toggle tells which mode a tap switches to. */
    public final void n(View toggle) {
        toggle.setContentDescription(n == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the picker of the current mode: this stand-in has no calendar or text pane, the toggle shows the mode. */
    public final void m() {
        if (y != null) {
            y.setChecked(n == 1);
        }
    }
}
