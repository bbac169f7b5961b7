package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * The binding of CreditCardDetail's layout (tag layout/component_credit_card_detail_0), built by
 * the app's mapper from the root view: the card's image, name, number and arrow.
 */
public class ComponentCreditCardDetailBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView txtCardDetailNumber;
    public final ImageView ivArrow;

    public ComponentCreditCardDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivImage = root.findViewById(R.id.ivImage);
        this.tvName = root.findViewById(R.id.tvName);
        this.txtCardDetailNumber = root.findViewById(R.id.txtCardDetailNumber);
        this.ivArrow = root.findViewById(R.id.ivArrow);
    }
}
