/*
 * Binds a deadline screen layout to a PaymentModulationViewModel. The layout has a summary text,
 * two DeadlineCards for the next and the new deadline, and an included toolbar. Observed LiveData,
 * the view model itself and a full invalidation each set a bit in mDirtyFlags. The framework then
 * calls executeBindings, which snapshots the bits and recomputes only the view groups whose masks
 * match. Amounts are formatted through string resources with 0.0 fallbacks. Visibility follows the
 * two boolean LiveData values, and the toolbar's title, subtitle and pending bindings are driven
 * from here.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.Deadline;
import fr.melvania.android.model.ModulationPaymentRequestResponse;
import fr.melvania.android.ui.components.DeadlineCard;

import java.time.LocalDateTime;

public final class TransferDeadlineBinding extends TransferDeadlineBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Bits 0, 1, 2 and 4 follow the account id, payment result,
     * hasNewDeadline and hasNextDeadline LiveData. Bit 5 (32) follows the view model and bit 6
     * (64) marks a full rebind. The field holds -1 until the constructor's invalidateAll sets it
     * to 64.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final DeadlineCard mboundView2;
    public final DeadlineCard mboundView3;

    /**
     * mapBindings collects the layout's 10 views, including those listed in sViewsWithIds and the
     * included toolbar, into the array that the private constructor unpacks.
     */
    public TransferDeadlineBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, sViewsWithIds));
    }

    private TransferDeadlineBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Index 9 is the button held by the base class, and index 4 is the included toolbar's
        // binding.
        super(bindingComponent, view, (MaterialButton) os[9], (ToolbarBinding) os[4]);
        ((LinearLayout) os[0]).setTag(null);
        this.mboundView1 = (TextView) os[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DeadlineCard) os[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DeadlineCard) os[3];
        this.mboundView3.setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        // Linking the toolbar back to this binding forwards the toolbar's rebind requests to this
        // binding.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view under a resource key so that it can be retrieved
        // from the view.
        view.setTag(2131428222, this);
        // Sets the flags to 64 so that the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are read and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        PaymentModulationViewModel viewModel = this.viewModel;
        String subtitle;
        LocalDateTime newWithdrawalDate;
        String nextAmountText;
        String newAmountText;
        String summaryText;
        int nextDeadlineVisibility;
        int newDeadlineVisibility;
        LocalDateTime nextWithdrawalDate;
        // 0x77 covers bits 0, 1, 2, 4, 5 and 6, that is, any value derived from the view model.
        if ((l & 0x77L) != 0x0L) {
            // 97 = 64 + 32 + 1: the subtitle is recomputed on a full rebind, a new view model or
            // an account id change.
            if ((l & 97L) != 0x0L) {
                LiveData accountIdData;
                if (viewModel != null) {
                    accountIdData = viewModel.getAccountIdLiveData();
                } else {
                    accountIdData = null;
                }
                // Re-registering under slot 0 moves the observer to the current LiveData, which
                // may be a different object after a new view model. A null LiveData drops the
                // observer.
                this.updateLiveDataRegistration(0, accountIdData);
                String accountId = accountIdData != null ? (String) accountIdData.d() : null;
                // With no view model or no value, the account id argument is null and the string
                // is still formatted.
                subtitle = this.mRoot.getResources().getString(2132083838, accountId);
            } else {
                subtitle = null;
            }
            int hasNextDeadline = 1;
            // 98 = 64 + 32 + 2: the amounts, dates and summary depend on the payment request
            // result.
            if ((l & 98L) != 0x0L) {
                LiveData resultData;
                if (viewModel != null) {
                    resultData = viewModel.getPaymentRequestResult();
                } else {
                    resultData = null;
                }
                this.updateLiveDataRegistration(1, resultData);
                ModulationPaymentRequestResponse response;
                if (resultData != null) {
                    response = (ModulationPaymentRequestResponse) resultData.d();
                } else {
                    response = null;
                }
                Deadline nextDeadline;
                Deadline newDeadline;
                if (response != null) {
                    nextDeadline = response.getNextDeadline();
                    newDeadline = response.getNewDeadline();
                } else {
                    newDeadline = null;
                    nextDeadline = null;
                }
                // A missing deadline falls back to amount 0.0 and a null date, so both cards
                // always receive formatted amount text.
                double newAmount = 0.0;
                double nextAmount;
                if (nextDeadline != null) {
                    nextAmount = nextDeadline.getAmount();
                    nextWithdrawalDate = nextDeadline.getWithdrawalDate();
                } else {
                    nextAmount = 0.0;
                    nextWithdrawalDate = null;
                }
                if (newDeadline != null) {
                    newAmount = newDeadline.getAmount();
                    newWithdrawalDate = newDeadline.getWithdrawalDate();
                } else {
                    newWithdrawalDate = null;
                }
                nextAmountText = this.mboundView2.getResources().getString(2132083813, Double.valueOf(nextAmount));
                newAmountText = this.mboundView3.getResources().getString(2132083813, Double.valueOf(newAmount));
                // The summary uses the new deadline's amount and date, not the next deadline's.
                summaryText = this.mboundView1.getResources().getString(2132084300, Double.valueOf(newAmount), newWithdrawalDate);
            } else {
                newAmountText = null;
                newWithdrawalDate = null;
                summaryText = null;
                nextAmountText = null;
                nextWithdrawalDate = null;
            }
            // 100 = 64 + 32 + 4.
            long l5 = l & 100L;
            if (l5 != 0x0L) {
                LiveData hasNewDeadlineData;
                if (viewModel != null) {
                    hasNewDeadlineData = viewModel.getHasNewDeadline();
                } else {
                    hasNewDeadlineData = null;
                }
                this.updateLiveDataRegistration(2, hasNewDeadlineData);
                int hasNewDeadline;
                // safeUnbox turns a null Boolean into false. An absent value therefore hides the
                // new-deadline views (8, GONE), while true shows them (0, VISIBLE).
                if (ViewDataBinding.safeUnbox(hasNewDeadlineData != null ? (Boolean) hasNewDeadlineData.d() : null)) {
                    hasNewDeadline = 1;
                } else {
                    hasNewDeadline = 0;
                }
                if (l5 != 0x0L) {
                    l |= hasNewDeadline != 0 ? 256L : 128L;
                }
                if (hasNewDeadline == 0) {
                    newDeadlineVisibility = 8;
                } else {
                    newDeadlineVisibility = 0;
                }
            } else {
                newDeadlineVisibility = 0;
            }
            // 112 = 64 + 32 + 16.
            long l7 = l & 112L;
            if (l7 != 0x0L) {
                LiveData hasNextDeadlineData;
                if (viewModel != null) {
                    hasNextDeadlineData = viewModel.getHasNextDeadline();
                } else {
                    hasNextDeadlineData = null;
                }
                this.updateLiveDataRegistration(4, hasNextDeadlineData);
                // hasNextDeadline starts at 1 and drops to 0 only when the value unboxes to false,
                // including when it is null.
                if (!ViewDataBinding.safeUnbox(hasNextDeadlineData != null ? (Boolean) hasNextDeadlineData.d() : null)) {
                    hasNextDeadline = 0;
                }
                if (l7 != 0x0L) {
                    l |= hasNextDeadline != 0 ? 1024L : 512L;
                }
                nextDeadlineVisibility = hasNextDeadline != 0 ? 0 : 8;
            } else {
                nextDeadlineVisibility = 0;
            }
        } else {
            nextDeadlineVisibility = 0;
            subtitle = null;
            newAmountText = null;
            newWithdrawalDate = null;
            nextWithdrawalDate = null;
            summaryText = null;
            nextAmountText = null;
            newDeadlineVisibility = 0;
        }
        // Views are written only for groups whose bits were dirty, so one LiveData change leaves
        // the other views untouched. For example, flags equal to 16 run only the next-card
        // visibility update.
        if ((l & 98L) != 0x0L) {
            TextViewUtils.setTextIfChanged(this.mboundView1, summaryText);
            this.mboundView2.setAmount(nextAmountText);
            ContactMerger.setDeadline(this.mboundView2, nextWithdrawalDate);
            this.mboundView3.setAmount(newAmountText);
            ContactMerger.setDeadline(this.mboundView3, newWithdrawalDate);
        }
        if ((l & 100L) != 0x0L) {
            // The summary text and the new-deadline card share one visibility.
            this.mboundView1.setVisibility(newDeadlineVisibility);
            this.mboundView3.setVisibility(newDeadlineVisibility);
        }
        if ((l & 112L) != 0x0L) {
            this.mboundView2.setVisibility(nextDeadlineVisibility);
        }
        // Only invalidateAll sets bit 64, so the toolbar title and the cleared navigation listener
        // are applied on full rebinds only.
        if ((l & 64L) != 0x0L) {
            this.toolbar.toolbar.setNavigationOnClickListener(null);
            ToolbarBinding toolbarBinding = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084299, toolbarBinding);
        }
        if ((l & 97L) != 0x0L) {
            this.toolbar.setSubtitle(subtitle);
        }
        // Runs the toolbar binding's pending work now, so it updates in the same pass as this
        // binding.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing it loses nothing, because every group's mask contains
            // bit 64.
            this.mDirtyFlags = 64L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32L;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        this.toolbar.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final void setViewModel(PaymentModulationViewModel paymentModulationViewModel) {
        this.updateRegistration(5, paymentModulationViewModel);
        this.viewModel = paymentModulationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    static {
        // The toolbar layout is included at index 4 inside the root at index 0. sViewsWithIds
        // assigns indexes 5 to 9 to views found by id, including the button at index 9.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428622, 5);
        sparseIntArray.put(2131429836, 6);
        sparseIntArray.put(2131429835, 7);
        sparseIntArray.put(2131428040, 8);
        sparseIntArray.put(2131427913, 9);
    }
}
