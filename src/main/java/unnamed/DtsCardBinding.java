package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The views of component_dts: the card, its check box and its texts.
 */
public abstract class DtsCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final MaterialCheckBox checkBox;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView deadlineInfosText;

    public final TextView descriptionText;

    public final TextView transferUseView;

    protected DtsCardBinding(Object bindingComponent, View root, MaterialCardView cardView,
            MaterialCheckBox checkBox, TextView amountText, TextView dateText,
            TextView deadlineInfosText, TextView descriptionText, TextView transferUseView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.amountText = amountText;
        this.dateText = dateText;
        this.deadlineInfosText = deadlineInfosText;
        this.descriptionText = descriptionText;
        this.transferUseView = transferUseView;
    }

    public static DtsCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, 2131624040, root, attachToRoot, null);
    }
}
