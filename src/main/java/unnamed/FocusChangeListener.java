/*
 * Focus listener shared by two kinds of target, chosen by tag. Tag 0 animates a clear-text icon
 * delegate according to whether it has focused text. Any other tag shows a
 * ValidatedTextInputLayout's error when the field loses focus. The static counters on
 * ValidatedTextInputLayout are stepped along the way but never decide the outcome.
 */
package unnamed;

import android.view.View;

import app.form.ValidatedTextInputLayout;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int tag;
    public final Object target;

    /**
     * obj must match i: a ClearTextIconDelegate for 0 and a ValidatedTextInputLayout otherwise, or
     * the cast in onFocusChange throws ClassCastException.
     */
    public FocusChangeListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.tag) {
            case 0:
                ClearTextIconDelegate clearTextEndIconDelegate = (ClearTextIconDelegate) this.target;
                clearTextEndIconDelegate.animateIcon(clearTextEndIconDelegate.hasFocusedText());
                return;
            default:
                ValidatedTextInputLayout validatedTextInputLayout = (ValidatedTextInputLayout) this.target;
                int i = ValidatedTextInputLayout.validationCounter;
                validatedTextInputLayout.getClass();
                int i1 = ValidatedTextInputLayout.validationCounter;
                int i2 = i1 + 1;
                ValidatedTextInputLayout.validationFlag = i2 % 128;
                int i3 = i2 % 2;
                if (!hasFocus) {
                    int i4 = ((i1 | 71) << 1) - (i1 ^ 71);
                    ValidatedTextInputLayout.validationFlag = i4 % 128;
                    int i5 = i4 % 2;
                    // On focus loss, errorText is set only when the field is not empty, so leaving
                    // an empty field shows no error.
                    if (validatedTextInputLayout.getEditText().getText().length() != 0) {
                        int i6 = ValidatedTextInputLayout.validationFlag + 111;
                        ValidatedTextInputLayout.validationCounter = i6 % 128;
                        int i7 = i6 % 2;
                        validatedTextInputLayout.setError(validatedTextInputLayout.errorText);
                        int i8 = ValidatedTextInputLayout.validationCounter + 59;
                        ValidatedTextInputLayout.validationFlag = i8 % 128;
                        int i9 = i8 % 2;
                    }
                }
                return;
        }
    }
}
