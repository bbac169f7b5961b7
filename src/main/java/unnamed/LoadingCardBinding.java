/*
 * Data-binding implementation for a summary card with title, amount and date text views. Each
 * setter stores its value, sets one dirty bit (visible 1, date 2, amount 4) and requests a rebind.
 * executeBindings later takes and clears all bits under a lock and updates only the views whose
 * bits are set. invalidateAll sets bit 8, which every update test in executeBindings matches, so
 * the first pass updates all three views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class LoadingCardBinding extends SummaryCardBinding {
    /**
     * Maps two extra view ids to binding slots 4 and 5 so mapBindings fills them with the other
     * views.
     */
    public static final SparseIntArray viewIdTags;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 8.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdTags = sparseIntArray;
        sparseIntArray.put(2131427835, 4);
        viewIdTags.put(2131429168, 5);
    }

    public LoadingCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills six slots, and the last two are found through viewIdTags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdTags));
    }

    private LoadingCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
                LinearLayout linearLayout = (LinearLayout) bindings[4];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[5];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        // Stores this binding on the root view under a tag key, so it can be found from the view.
        view.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        long j;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass marks a new pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        String str = this.dateText;
        String str2 = this.amountText;
        // Visibility pass on bit 1 or 8: visible true shows the title and sets amount and date to
        // 8 (View.GONE), while false or null does the reverse. Example: setVisible(true) gives
        // titleView VISIBLE and the other two GONE.
        long j2 = j & 9;
        if (j2 != 0) {
            boolean o = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j |= o ? 160L : 80L;
            }
            if (o) {
                i = 8;
            } else {
                i = 0;
            }
            if (o) {
                i2 = 0;
            } else {
                i2 = 8;
            }
        } else {
            i2 = 0;
            i = 0;
        }
        long j3 = j & 12;
        // Bit 2 or 8 triggers these two text writes; bit 4 or 8 triggers the one below.
        if ((j & 10) != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, str);
            TextViewUtils.setTextIfChanged(this.amountView, str);
        }
        if ((j & 9) != 0) {
            this.titleView.setVisibility(i2);
            this.amountView.setVisibility(i);
            this.dateView.setVisibility(i);
        }
        if (j3 != 0) {
            TextViewUtils.setTextIfChanged(this.dateView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as a pending rebind.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners are notified with the property id before the rebind is scheduled.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setDate(String str) {
        this.dateText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setAmount(String str) {
        this.amountText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
