package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The binding of layout dts_monthly_payment_detail_card_item (tag layout/dts_monthly_payment_detail_card_item_0): its root, label field and text, as the app's mapper builds it.
 */
public class DtsMonthlyPaymentDetailCardItemBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final ConstraintLayout layout;
    public final FieldWithLabel label;
    public final TextView textView;
    public long dirtyFlags;

    public DtsMonthlyPaymentDetailCardItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, FieldWithLabel label, TextView textView) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.label = label;
        this.textView = textView;
    }
}
