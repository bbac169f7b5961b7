package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of component_amount_progress_bar: the used and remaining amounts with their labels, the
 * bar and the label under it.
 */
public abstract class AmountProgressBinding extends ViewDataBinding {
    public final TextView bottomLabelText;

    public final ProgressBar progress;

    public final TextView remainingAmountLabelText;

    public final TextView remainingAmountText;

    public final TextView usedAmountLabelText;

    public final TextView usedAmountText;

    protected AmountProgressBinding(Object bindingComponent, View root, TextView bottomLabelText,
            ProgressBar progress, TextView remainingAmountLabelText, TextView remainingAmountText,
            TextView usedAmountLabelText, TextView usedAmountText) {
        super(bindingComponent, root, 0);
        this.bottomLabelText = bottomLabelText;
        this.progress = progress;
        this.remainingAmountLabelText = remainingAmountLabelText;
        this.remainingAmountText = remainingAmountText;
        this.usedAmountLabelText = usedAmountLabelText;
        this.usedAmountText = usedAmountText;
    }

    public static AmountProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, 2131624030, root, attachToRoot, null);
    }
}
