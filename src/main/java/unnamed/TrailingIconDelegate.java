package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.a_2;

/**
 * The base of a text field's end-icon delegates: the field, its end layout and icon, and the steps
 * that the layout calls on the delegate. Each step does nothing unless a delegate overrides it.
 */
public abstract class TrailingIconDelegate {
    public final TextInputLayout textInputLayout;
    public final a_2 endLayout;
    public final View endIconView;

    public TrailingIconDelegate(a_2 endLayout) {
        this.textInputLayout = endLayout.textInputLayout;
        this.endLayout = endLayout;
        this.endIconView = endLayout.endIconView;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public void onTextChanged() {
    }
}
