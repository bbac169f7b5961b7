package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Material's password toggle end icon of a text field: its click (SwitchClickListener2) shows or
 * hides the typed text, and the icon is selected while the text shows. Written from its callers.
 */
public final class PasswordFieldHolder extends TrailingIconDelegate {
    public EditText editText;

    public PasswordFieldHolder(com.google.android.material.textfield.a_2 layout) {
        super(layout);
    }

    @Override
    public void onEditTextAttached(EditText textInput) {
        editText = textInput;
        refreshState();
    }

    /** Selects the end icon while the field's text shows. */
    public void refreshState() {
        endIconView.setSelected(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
