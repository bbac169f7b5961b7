package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fr.melvania.android.R;
import fr.melvania.android.ui.components.DeadlineCard;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout component_monthly_payment_detail_card (tag layout/component_monthly_payment_detail_card_0), as the app's mapper builds it.
 * MonthlyPaymentDetailCard reads its views (below).
 */
public class ComponentMonthlyPaymentDetailCardBinding extends ViewDataBinding {

    public ComponentMonthlyPaymentDetailCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }

    // The views that MonthlyPaymentDetailCard reads, found under the root that ViewDataBinding's
    // constructor keeps, and the card's inflate.
    public final DeadlineCard total = getRoot().findViewById(R.id.total);
    public final TextView txtNumberRev = getRoot().findViewById(R.id.txtNumberRev);
    public final TextView txtSpecialNumberRev = getRoot().findViewById(R.id.txtSpecialNumberRev);
    public final RecyclerView rcyDts = getRoot().findViewById(R.id.rcyDts);

    public static ComponentMonthlyPaymentDetailCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.component_monthly_payment_detail_card, root, attachToRoot, null);
    }
}
