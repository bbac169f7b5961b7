// (was ItemBindingBase: the base of IconTextItemBinding, which the mapper builds for the credit card layout)
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the credit card layout (component_credit_card, inflated by CreditCard as view_credit_card): the card's
 * image, the lock shown over a blocked card and the card number. IconTextItemBinding binds them.
 */
public abstract class CreditCardBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final ImageView ivLock;
    public final TextView txtCardNumber;

    protected CreditCardBinding(DataBindingComponent bindingComponent, View root, ImageView ivImage, ImageView ivLock, TextView txtCardNumber) {
        super(bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.ivLock = ivLock;
        this.txtCardNumber = txtCardNumber;
    }
}
