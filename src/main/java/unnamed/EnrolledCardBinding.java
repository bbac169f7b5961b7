/*
 * Data binding for a row that shows an enrolled card's masked number. The constructor maps the two
 * views, clears their tags, tags the root with this binding and schedules a first pass.
 * setEnrolledCard sets bit 1 and requests a rebind. executeBindings then writes the masked number
 * into the text view, or null when no card is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlenix.cloud.client.idcm.model.EnrolledCard;

public final class EnrolledCardBinding extends BaseBinding2 {

    public final TextView cardNumberText;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public EnrolledCardBinding(DataBindingComponent bindingComponent, View view) {
        super(0, view, bindingComponent);
        // mapBindings collects two views: index 0 is the root LinearLayout and index 1 is the card
        // number text.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        this.cardNumberText = textView;
        textView.setTag(null);
        // Stores this binding on the root view under a resource id, so the binding can be looked
        // up from the view.
        view.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EnrolledCard enrolledCard = this.enrolledCard;
        // Mask 3 covers a card change (1) or a full invalidation (2).
        long cardDirty = dirty & 3;
        // A null card yields null text, which clears the view rather than failing.
        String maskedCardNumber = (cardDirty == 0 || enrolledCard == null) ? null : enrolledCard.getMaskedCardNumber();
        if (cardDirty != 0) {
            TextViewUtils.setTextIfChanged(this.cardNumberText, maskedCardNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which falls inside mask 3, so the text is rewritten on
            // the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setEnrolledCard(EnrolledCard enrolledCard) {
        this.enrolledCard = enrolledCard;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
