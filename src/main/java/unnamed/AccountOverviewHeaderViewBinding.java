// cycle: app-ui
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
        super(0, root, bindingComponent);
        this.imgAccountOverviewItemIcon = root.findViewById(R.id.imgAccountOverviewItemIcon);
        this.txtAccountOverviewItemTitle = root.findViewById(R.id.txtAccountOverviewItemTitle);
        this.txtAccountOverviewItemSubtitle = root.findViewById(R.id.txtAccountOverviewItemSubtitle);
        this.txtAccountOverviewItemDescription = root.findViewById(R.id.txtAccountOverviewItemDescription);
        this.txtAccountOverviewItemAmount = root.findViewById(R.id.txtAccountOverviewItemAmount);
    }

    public static AccountOverviewHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.account_overview_header, root, attachToRoot, null);
    }
}
