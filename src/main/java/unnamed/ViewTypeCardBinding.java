package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import fr.melvania.android.R;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A card type of the online payment's card form (layout online_payment_card_type_item): its label with its logo; DataBindingLabel binds it.
 */
public abstract class ViewTypeCardBinding extends ViewDataBinding {

    public final TextView tvViewTypeCardName;

    protected ViewTypeCardBinding(DataBindingComponent bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.tvViewTypeCardName = label;
    }

    public static ViewTypeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingUtils2.inflateBinding(inflater, R.layout.view_type_card, parent, attachToParent, null);
    }

    public void refreshBindings() {
        executePendingBindings();
    }
}
