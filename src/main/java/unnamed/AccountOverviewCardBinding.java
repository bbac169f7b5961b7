/*
 * Binds an account card layout to an AccountCardViewModel: the card's content description comes
 * from the view model's account overview mapped through AccountOverviewFormatter2, the header
 * subtitle from its subtitle LiveData, and action-button clicks go through a ClickAdapter back to
 * onViewClick. setViewModel and the LiveData observers only OR bits into mDirtyFlags under the
 * lock and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. The constructor runs invalidateAll last, so the first pass sees
 * every field assigned.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AccountOverviewHeader;

/**
 * Binding for the account overview card. Dirty bits: 1 is the content description LiveData, 2 is
 * the view model, 4 is the subtitle LiveData and 8 is the initial bind. Bits 16 and 32 are only
 * set on the local copy inside executeBindings(), to choose the subtitle text.
 */
public final class AccountOverviewCardBinding extends AccountOverviewBinding3 implements ClickAdapter.Callback2 {
    /**
     * Maps the id of the card content view to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but invalidateAll() in the constructor replaces this with 8.
     */
    public long mDirtyFlags = -1;
    public final ClickAdapter mCallback;

    static {
        sViewsWithIds.put(R.id.card_content, 4);
    }

    public AccountOverviewCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 the root LinearLayout, 1 the card, 2 the header, 3 the
        // button and 4 the frame found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountOverviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (MaterialCardView) bindings[1], (AccountOverviewHeader) bindings[2]);
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.actionButton.setTag(null);
        this.accountCard.setTag(null);
        this.overviewHeader.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view lets it be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickAdapter(this);
        // Called after every field is set, so the first executeBindings pass has bit 8 and fills
        // all views.
        invalidateAll();
    }

    @Override
    public final void onViewClick(View view) {
        // AccountCardViewModel.onClick runs only while a view model is set; with none, a click
        // does nothing.
        if (this.viewModel != null) {
            AccountCardViewModel.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives while executeBindings() runs sets
        // a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String contentDescription = null;
        AccountCardViewModel viewModel = this.viewModel;
        String accountOverviewViewModelSubtitle = null;
        int viewModelSubtitleInt = 0;
        // 15 covers every input bit, 11 is 1|2|8 for the content description and 14 is 2|4|8 for
        // the subtitle. For example, a subtitle change alone leaves 4, so 4 & 11 is 0 and the
        // content description is skipped, while setViewModel leaves 2 and refreshes both.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 11) != 0) {
                LiveData<String> accountOverviewViewModelContentDescription;
                if (viewModel != null) {
                    // A new mapped LiveData is built on every pass that reaches here and is then
                    // registered in slot 0.
                    accountOverviewViewModelContentDescription = LiveDataTransformations.map(viewModel.getAccountOverview(), new AccountOverviewFormatter2(this.mRoot.getContext()));
                } else {
                    accountOverviewViewModelContentDescription = null;
                }
                // Field id 0 pairs with case 0 in onFieldChange(), which sets bit 1.
                updateLiveDataRegistration(0, accountOverviewViewModelContentDescription);
                if (accountOverviewViewModelContentDescription != null) {
                    contentDescription = (String) accountOverviewViewModelContentDescription.d();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<String> accountOverviewViewModelSubtitle2;
                if (viewModel != null) {
                    accountOverviewViewModelSubtitle2 = viewModel.getSubtitle();
                } else {
                    accountOverviewViewModelSubtitle2 = null;
                }
                // Field id 2 pairs with case 2 in onFieldChange(), which sets bit 4.
                updateLiveDataRegistration(2, accountOverviewViewModelSubtitle2);
                if (accountOverviewViewModelSubtitle2 != null) {
                    accountOverviewViewModelSubtitle = (String) accountOverviewViewModelSubtitle2.d();
                } else {
                    accountOverviewViewModelSubtitle = null;
                }
                // A non-null subtitle gives 1, which later picks the formatted resource text; null
                // gives 0 and the dash.
                viewModelSubtitleInt = accountOverviewViewModelSubtitle != null ? 1 : 0;
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelSubtitleInt != 0) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            }
        }
        String overviewHeaderSubtitle = null;
        String overviewHeaderSubtitleString = null;
        if ((dirtyFlags & 32) != 0) {
            // The string resource is formatted with the subtitle as its only argument; the lookup
            // runs only when bit 32 was set, so a null subtitle never reaches it.
            overviewHeaderSubtitleString = this.overviewHeader.getResources().getString(2132083674, new Object[]{accountOverviewViewModelSubtitle});
        }
        if ((dirtyFlags & 14) != 0) {
            if (viewModelSubtitleInt != 0) {
                overviewHeaderSubtitle = overviewHeaderSubtitleString;
            } else {
                // With no view model or a null subtitle value, the header shows "-".
                overviewHeaderSubtitle = "-";
            }
        }
        // The click listener is attached only on the initial bind, because bit 8 is set only by
        // invalidateAll().
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 11) != 0 && ViewDataBinding.SDK_INT >= 4) {
            // The card receives null when no view model is set, clearing any earlier description.
            this.accountCard.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 14) != 0) {
            this.overviewHeader.setSubtitle(overviewHeaderSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1, 2 and 4; bit 8 is in both masks, so the
            // next pass still recomputes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentDescription((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((AccountCardViewModel) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelContentDescription(LiveData<String> liveData, int fieldId) {
        // Only field id 0 marks the binding dirty; a true result lets the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(AccountCardViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(AccountCardViewModel viewModel) {
        // Slot 1 pairs with case 1 in onFieldChange(). The binding then marks bit 2 and requests a rebind.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
