package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.EditText;

/**
 * The binding of MonthlyPaymentCard's own content (monthly_payment_card_view): title, subtitle and
 * description, the amount shown one of three ways (plain, with a check box, or in an edit field).
 * (unnamed/MonthlyPaymentCardBinding is the binding of the list item that holds such a card.)
 */
public class MonthlyPaymentCardViewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final MaterialCheckBox checkBox;
    public final TextView checkAmountText;
    public final TextView plainAmountText;
    public final EditText editAmountLayout;

    public MonthlyPaymentCardViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.checkBox = root.findViewById(R.id.checkBox);
        this.checkAmountText = root.findViewById(R.id.checkAmountText);
        this.plainAmountText = root.findViewById(R.id.plainAmountText);
        this.editAmountLayout = root.findViewById(R.id.editAmountLayout);
    }

    public static MonthlyPaymentCardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.monthly_payment_card_view, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new MonthlyPaymentCardViewBinding(null, view);
    }
}
