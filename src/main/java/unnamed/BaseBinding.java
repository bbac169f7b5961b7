package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StateButton;

/**
 * The views of the login id layout (the id field icm, its error button and text, the login button, the help
 * buttons, the remember switch, the version text) and its error message; EditTextBinding binds them,
 * LoginIdPassword shows them.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public final TextView versionText;
    public final Button btError;
    public final MaterialButton btLoginHelp;
    public final MaterialButton btLoginHelpAndCookies;
    public final SwitchCompat rememberCheckbox;
    public final EditText icm;
    public final StateButton loginBt;
    public final NestedScrollView scrollView;
    public final TextView errorText;
    protected String errorMessage;

    protected BaseBinding(Object bindingComponent, View root, TextView versionText, Button btError, MaterialButton btLoginHelp, MaterialButton btLoginHelpAndCookies, SwitchCompat rememberCheckbox, EditText icm, StateButton loginBt, NestedScrollView scrollView, TextView errorText) {
        super(bindingComponent, root, 0);
        this.versionText = versionText;
        this.btError = btError;
        this.btLoginHelp = btLoginHelp;
        this.btLoginHelpAndCookies = btLoginHelpAndCookies;
        this.rememberCheckbox = rememberCheckbox;
        this.icm = icm;
        this.loginBt = loginBt;
        this.scrollView = scrollView;
        this.errorText = errorText;
    }

    public abstract void setErrorMessage(String errorMessage);
}
