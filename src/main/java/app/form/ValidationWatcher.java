package app.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Implements a {@link TextWatcher} that clears the error of its layout when text is entered
 */
public final class ValidationWatcher implements TextWatcher
{
    /**
     * Flow counters updated on each call.
     */
    public static int watcherFlag = 1;

    public static int watcherCounter;

    /**
     * {@link ValidatedTextInputLayout} being observed
     */
    public ValidatedTextInputLayout owner;

    /**
     * The before and during callbacks never touch the layout; only afterTextChanged acts, once the
     * edit is applied to the Editable.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        int newFlag = (watcherCounter & 27) + (watcherCounter | 27);
        watcherFlag = newFlag % 128;
        int i = newFlag % 2;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        int newFlag1 = (watcherCounter & 25) + (watcherCounter | 25);
        watcherFlag = newFlag1 % 128;
        if (newFlag1 % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        int newFlag2 = (watcherCounter & 47) + (watcherCounter | 47);
        watcherFlag = newFlag2 % 128;
        // Clear any previous errors before validating the field.
        owner.errorText = "";
        // An empty message hides the error indicator instead of showing a blank error line.
        owner.setError(owner.errorText);
        owner.getEditText().getText().toString();
    }
}
