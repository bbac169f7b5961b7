package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * The binding of AccountOverviewHeader's layout (account_overview_header): the icon, the title,
 * subtitle and description, and the amount. (unnamed/AccountOverviewHeaderBinding is the binding
 * of a layout that holds such a header, under the same name.)
 */
public class AccountOverviewHeaderViewBinding extends ViewDataBinding {
    public final ImageView imgAccountOverviewItemIcon;
    public final TextView txtAccountOverviewItemTitle;
    public final TextView txtAccountOverviewItemSubtitle;
    public final TextView txtAccountOverviewItemDescription;
    public final TextView txtAccountOverviewItemAmount;

    public AccountOverviewHeaderViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imgAccountOverviewItemIcon = root.findViewById(R.id.imgAccountOverviewItemIcon);
        this.txtAccountOverviewItemTitle = root.findViewById(R.id.txtAccountOverviewItemTitle);
        this.txtAccountOverviewItemSubtitle = root.findViewById(R.id.txtAccountOverviewItemSubtitle);
        this.txtAccountOverviewItemDescription = root.findViewById(R.id.txtAccountOverviewItemDescription);
        this.txtAccountOverviewItemAmount = root.findViewById(R.id.txtAccountOverviewItemAmount);
    }

    public static AccountOverviewHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.account_overview_header, root, attachToRoot, null);
    }

    // The app's mapper's form: the root and the bound views by slot, the dirty flags.

    /** Slots of the views found by id: icon 1, title 2, subtitle 3, description 4, amount 5 (the root is 0). */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imgAccountOverviewItemIcon, 1);
        VIEWS_WITH_IDS.put(R.id.txtAccountOverviewItemTitle, 2);
        VIEWS_WITH_IDS.put(R.id.txtAccountOverviewItemSubtitle, 3);
        VIEWS_WITH_IDS.put(R.id.txtAccountOverviewItemDescription, 4);
        VIEWS_WITH_IDS.put(R.id.txtAccountOverviewItemAmount, 5);
    }

    public ViewGroup layout;
    public long dirtyFlags;

    public AccountOverviewHeaderViewBinding(DataBindingComponent bindingComponent, View root, ViewGroup layout, ImageView icon,
            TextView title, TextView description, TextView amount, TextView subtitle) {
        this((Object) bindingComponent, root);
        this.layout = layout;
    }
}
