package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * The binding of AccountOverviewError's layout (account_overview_error): the title, the
 * description and the account button.
 */
public class AccountOverviewErrorBinding extends ViewDataBinding {
    public final TextView txtTitle;
    public final TextView txtDescription;
    public final Button btnAccount;

    public AccountOverviewErrorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.txtDescription = root.findViewById(R.id.txtDescription);
        this.btnAccount = root.findViewById(R.id.btnAccount);
    }

    public static AccountOverviewErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.account_overview_error, root, attachToRoot, null);
    }

    // The app's mapper's form: the root and the bound views by slot, the dirty flags.

    /** Slots of the views found by id: the description 1, the account button 2 (the root is 0). */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txtDescription, 1);
        VIEWS_WITH_IDS.put(R.id.btnAccount, 2);
    }

    public ViewGroup layout;
    public long dirtyFlags;

    public AccountOverviewErrorBinding(DataBindingComponent bindingComponent, View root, ViewGroup layout, Button btnAccount, TextView txtDescription) {
        this((Object) bindingComponent, root);
        this.layout = layout;
    }
}
