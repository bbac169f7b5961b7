package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import fr.melvania.android.model.EditTextState;
import fr.melvania.android.ui.components.EditText;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The binding adapters of the app's EditText that its bindings call: its state, its text, and the listeners
 * that tell a binding of each change of the text (one watcher a field; binding again replaces it).
 */
public final class EditTextBindings {

    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    private EditTextBindings() {
    }

    public static void setState(EditText view, EditTextState state) {
        view.setState(state.getValue());
    }

    public static String getTextString(EditText view) {
        CharSequence text = view.getText();
        return text == null ? null : text.toString();
    }

    public static String getTextValue(EditText view) {
        return getTextString(view);
    }

    /** Runs changed after each change of the text; before is the (unused) listener of the text to come. */
    public static void bindTextChanged(ActionCallback2 changed, Object before, EditText view) {
        watch(view, null, changed);
    }

    public static void bindCallback(ActionCallback2 changed, Object before, EditText view) {
        watch(view, null, changed);
    }

    /** Runs changed (the model takes the new text), then hands the text to onText, whose checks read the model. */
    public static void setListeners(ActionCallback2 changed, TextViewUtils.TextCallback onText, EditText view) {
        watch(view, onText, changed);
    }

    private static void watch(EditText view, TextViewUtils.TextCallback onText, ActionCallback2 changed) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.getInput().removeTextChangedListener(old);
        }
        if (onText == null && changed == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changed != null) {
                    changed.onChange();
                }
                if (onText != null) {
                    onText.onText(s);
                }
            }
        };
        view.getInput().addTextChangedListener(watcher);
        WATCHERS.put(view, watcher);
    }
}
