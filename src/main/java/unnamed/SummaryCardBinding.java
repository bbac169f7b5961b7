/*
 * An abstract data binding for a summary card with title, amount and date text views, which
 * concrete subclasses complete. The last bound visibility, date and amount are kept in public
 * fields, and the abstract setters are the entry points for new values. Inflation goes through a
 * shared helper with no parent view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView titleView;
    public Boolean visible;
    public String dateText;
    public String amountText;

    public SummaryCardBinding(Object bindingComponent, View view, TextView titleView, TextView amountView, TextView dateView) {
        super(bindingComponent, view, NO_FLAGS);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    /**
     * The parameter is a boxed Boolean, so null is a valid value as well as true and false.
     */
    public abstract void setVisible(Boolean bool);

    public abstract void setDate(String str);

    public abstract void setAmount(String str);

    /**
     * Inflates component_progress_dialog, the card of an operation in progress.
     */
    public static SummaryCardBinding inflate(android.view.LayoutInflater inflater) {
        return BindingUtils2.inflateBinding(inflater, 2131624051, null, false, null);
    }
}
