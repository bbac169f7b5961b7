/*
 * Binds two LiveData-backed view models to a screen with two loading layouts, two summary texts
 * and an included toolbar. Setters and LiveData callbacks, through onFieldChange(), only set bits
 * in mDirtyFlags and request a rebind. executeBindings() then takes and clears the flags under the
 * lock, reads only the LiveData whose bits are set, and writes only the matching views. The
 * loading view model drives the cards layout's visibility and the loading states of both layouts.
 * The totals view model drives both texts and the offers layout's visibility.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.LoadingState;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * Binding for the loading cards screen: two LoadingLayouts, two summary texts and an included
 * toolbar. Each bit of mDirtyFlags marks one changed input, and executeBindings() rebinds only the views that
 * depend on dirty bits.
 */
public final class LoadingCardsBinding extends HomeAdvantageBinding {
    /**
     * 14 is the total number of binding slots. The static block registers the toolbar include on
     * slot 0, the root, and places its binding in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps each view id that has no binding expression to its slot, 6 to 13, in the array that
     * mapBindings() returns.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 loading isLoading, 0x2 loading view model, 0x4 accountOverview, 0x10
     * cashbackState, 0x20 couponState, 0x40 offersOverview, 0x80 totals isLoading, 0x100 totals
     * view model, 0x200 full rebind. Higher bits only record branch results inside executeBindings(). The
     * constructor calls invalidateAll(), which replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1. Shows the formatted account overview amount, or the fallback text when there is no
     * amount.
     */
    public final TextView firstText;
    /**
     * Slot 2. Shows the formatted offers overview amount, or the same fallback text when there is
     * no amount.
     */
    public final TextView secondText;

    static {
        String[] strArr = {"toolbar"};
        sIncludes.setIncludes(0, strArr, new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ajouterCarte, 6);
        sViewsWithIds.put(R.id.compteCard, 7);
        sViewsWithIds.put(R.id.loading_content_text, 8);
        sViewsWithIds.put(R.id.titleCard, 9);
        sViewsWithIds.put(R.id.recyclerViewCard, 10);
        sViewsWithIds.put(R.id.loadingOffers, 11);
        sViewsWithIds.put(R.id.titleOffers, 12);
        sViewsWithIds.put(R.id.recyclerViewOffers, 13);
    }

    public LoadingCardsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills 14 slots: 0 is the root, 1 and 2 the texts, 3
        // and 4 the loading layouts, 5 the toolbar binding, and 6 to 13 the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private LoadingCardsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast follows the slot layout. If the layout and the slots disagree, construction
        // fails here with ClassCastException.
        super(bindingComponent, view, (Button) bindings[9], (Button) bindings[12], (Button) bindings[6],
                (MaterialCardView) bindings[7], (LoadingLayout) bindings[3], (LoadingLayout) bindings[4],
                (StyledRecyclerView) bindings[10], (StyledRecyclerView) bindings[13], (ToolbarBinding) bindings[5],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.cardsLoadingLayout.setTag(null);
        this.offersLoadingLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        // Linking the toolbar binding back to this one routes its rebind requests through this
        // binding.
        ViewDataBinding containedBinding = toolbar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind. No view is bound until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdvantageOverviewContentViewModel advantageOverviewContentViewModel = this.mLoadingViewModel;
        AdvantageHomeContentViewModel viewModel = this.mTotalViewModel;
        String noText = null;
        int i;
        LoadingState cashback;
        LoadingState coupon;
        // 0x233 covers a full rebind and every loading-model input: 0x1 isLoading, 0x2 the model,
        // 0x10 cashback and 0x20 coupon.
        if ((0x233L & j) != 0L) {
            // isLoading is read again when its LiveData changed (0x1), when the model changed
            // (0x2), or on a full rebind (0x200).
            long j3 = j & 0x203L;
            if (j3 != 0L) {
                LiveData<Boolean> isLoading;
                if (advantageOverviewContentViewModel != null) {
                    isLoading = advantageOverviewContentViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Registration ids must match onFieldChange(): id 0 sets 0x1, id 4 sets 0x10 and id 5 sets
                // 0x20. An update from one LiveData then re-dirties only its own views.
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns null into false. A missing model or an unset LiveData therefore
                // leaves the layout visible.
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.d() : null);
                if (j3 != 0L) {
                    j |= loading ? 32768L : 16384L;
                }
                // Example: isLoading true gives 8 (View.GONE), which hides the cards layout. false
                // or null gives 0 (View.VISIBLE).
                if (loading) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            // 0x212 is set when the cashback LiveData changed, the model changed, or a full rebind
            // is due.
            if ((j & 0x212L) != 0L) {
                LiveData cashbackState;
                if (advantageOverviewContentViewModel != null) {
                    cashbackState = advantageOverviewContentViewModel.getCashbackState();
                } else {
                    cashbackState = null;
                }
                updateLiveDataRegistration(4, cashbackState);
                if (cashbackState != null) {
                    cashback = (LoadingState) cashbackState.d();
                } else {
                    cashback = null;
                }
            } else {
                cashback = null;
            }
            // 0x222 is set when the coupon LiveData changed, the model changed, or a full rebind
            // is due.
            if ((j & 0x222L) != 0L) {
                LiveData couponState;
                if (advantageOverviewContentViewModel != null) {
                    couponState = advantageOverviewContentViewModel.getCouponState();
                } else {
                    couponState = null;
                }
                updateLiveDataRegistration(5, couponState);
                if (couponState != null) {
                    coupon = (LoadingState) couponState.d();
                } else {
                    coupon = null;
                }
            } else {
                coupon = null;
            }
        } else {
            // These defaults are never applied to a view, because each view write that uses them
            // checks a mask inside 0x233: 0x203, 0x212 or 0x222.
            coupon = null;
            cashback = null;
            i = 0;
        }
        boolean z2;
        Double d;
        Double d2;
        boolean z;
        int i3;
        // 0x3c4 covers a full rebind and the totals inputs: 0x4 accountOverview, 0x40
        // offersOverview, 0x80 isLoading and 0x100 the totals model.
        if ((j & 0x3c4L) != 0L) {
            long j5 = j & 0x304L;
            if (j5 != 0L) {
                LiveData accountOverview;
                if (viewModel != null) {
                    accountOverview = viewModel.accountOverview;
                } else {
                    accountOverview = null;
                }
                // Id 2 matches case 2 of onFieldChange(), which sets 0x4. Ids 6 and 7 below
                // likewise set 0x40 and 0x80.
                updateLiveDataRegistration(2, accountOverview);
                if (accountOverview != null) {
                    d = (Double) accountOverview.d();
                } else {
                    d = null;
                }
                // A null amount selects the fallback text later on. Bit 0x800 marks an amount to
                // format, and 0x400 marks that there is none.
                z = d != null;
                if (j5 != 0L) {
                    if (z) {
                        j |= 0x800L;
                    } else {
                        j |= 0x400L;
                    }
                }
            } else {
                d = null;
                z = false;
            }
            long j6 = j & 0x340L;
            if (j6 != 0L) {
                LiveData offersOverview;
                if (viewModel != null) {
                    offersOverview = viewModel.offersOverview;
                } else {
                    offersOverview = null;
                }
                updateLiveDataRegistration(6, offersOverview);
                if (offersOverview != null) {
                    d2 = (Double) offersOverview.d();
                } else {
                    d2 = null;
                }
                // Same rule for secondText: 0x2000 marks an offers amount to format, and 0x1000
                // marks that there is none.
                z2 = d2 != null;
                if (j6 != 0L) {
                    if (z2) {
                        j |= 0x2000L;
                    } else {
                        j |= 0x1000L;
                    }
                }
            } else {
                d2 = null;
                z2 = false;
            }
            long j7 = j & 0x380L;
            if (j7 != 0L) {
                LiveData<Boolean> isLoading2;
                if (viewModel != null) {
                    isLoading2 = viewModel.isLoading();
                } else {
                    isLoading2 = null;
                }
                updateLiveDataRegistration(7, isLoading2);
                boolean loading2 = ViewDataBinding.safeUnbox(isLoading2 != null ? isLoading2.d() : null);
                if (j7 != 0L) {
                    j |= loading2 ? 131072L : 65536L;
                }
                // Same visibility rule as the cards layout, applied to the offers layout: loading
                // gives 8 and hides it.
                i3 = loading2 ? 8 : 0;
            } else {
                i3 = 0;
            }
        } else {
            // Unused defaults: every totals view write below checks a mask inside 0x3c4.
            d = null;
            d2 = null;
            i3 = 0;
            z = false;
            z2 = false;
        }
        // Formats only when 0x800 was set in this pass, so d is non-null here. Example: d = 12.5
        // is passed as the format argument of avantage_loading_has_sold.
        String string = (j & 0x800L) != 0L ? this.firstText.getResources().getString(R.string.avantage_loading_has_sold, d) : null;
        String string2 = (j & 0x2000L) != 0L ? this.secondText.getResources().getString(R.string.avantage_loading_has_sold, d2) : null;
        // 0x304 means accountOverview changed, the totals model changed, or a full rebind is due.
        // firstText is written only in that case.
        long j8 = j & 0x304L;
        if (j8 != 0L) {
            // With no amount, the text comes from a fixed string resource. secondText uses the
            // same resource for its no-amount case.
            if (!z) {
                string = this.firstText.getResources().getString(2132083932);
            }
        } else {
            // firstText is not written in this pass, so this value has no effect.
            string = null;
        }
        long j9 = j & 0x340L;
        // For secondText under 0x340: the formatted offers amount when there is one, otherwise the
        // shared fallback resource. When the bits are not set, the value is null and the text is
        // not written.
        String string3 = j9 != 0L ? !z2 ? this.secondText.getResources().getString(2132083932) : string2 : noText;
        if ((0x203L & j) != 0L) {
            this.cardsLoadingLayout.setVisibility(i);
        }
        // Static content, set only on a full rebind: the empty descriptions of both layouts and
        // the toolbar title.
        if ((0x200L & j) != 0L) {
            LoadingLayout loadingLayout = this.cardsLoadingLayout;
            loadingLayout.setEmptyDescription(loadingLayout.getResources().getString(R.string.no_card_loading));
            LoadingLayout loadingLayout2 = this.offersLoadingLayout;
            loadingLayout2.setEmptyDescription(loadingLayout2.getResources().getString(R.string.no_bon_loading));
            ToolbarBinding toolbarBinding = toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, R.string.compte_toolbar_title, toolbarBinding);
        }
        if ((0x212L & j) != 0L) {
            // Applies the cashback state to the cards layout. When the model or its LiveData is
            // absent, null is passed.
            CollectionArrays.setLoadingState(this.cardsLoadingLayout, cashback);
        }
        if ((j & 0x380L) != 0L) {
            this.offersLoadingLayout.setVisibility(i3);
        }
        if ((j & 0x222L) != 0L) {
            CollectionArrays.setLoadingState(this.offersLoadingLayout, coupon);
        }
        if (j8 != 0L) {
            TextViewUtils.setTextIfChanged(this.firstText, string);
        }
        if (j9 != 0L) {
            TextViewUtils.setTextIfChanged(this.secondText, string3);
        }
        // The included toolbar runs its own pending bindings on every pass, after this binding's
        // views are written.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are pending bindings if this binding has dirty bits or the included toolbar does.
        // The toolbar is checked outside this lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings() includes 0x200, so this bit alone rebinds every view.
            this.mDirtyFlags = 512L;
        }
        // The toolbar is invalidated as well so that both rebind together. requestRebind()
        // schedules a pass rather than running executeBindings() inline.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration id given to updateRegistration or updateLiveDataRegistration. Only
        // field id 0, meaning the whole object, is handled. Each id sets the bit 1 << i, for
        // example id 5 sets 0x20. Returning true makes the base class request a rebind.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLoadingViewModel(AdvantageOverviewContentViewModel advantageOverviewContentViewModel) {
        // Id 1 matches case 1 in onFieldChange(), which sets bit 0x2.
        updateRegistration(1, advantageOverviewContentViewModel);
        this.mLoadingViewModel = advantageOverviewContentViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read all three loading-model LiveData again, because 0x2
            // is part of masks 0x203, 0x212 and 0x222.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setTotalViewModel(AdvantageHomeContentViewModel viewModel) {
        // Id 8 matches case 8 in onFieldChange(), which sets bit 0x100.
        updateRegistration(8, viewModel);
        this.mTotalViewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of masks 0x304, 0x340 and 0x380, so the next pass reads all three
            // totals LiveData again.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
