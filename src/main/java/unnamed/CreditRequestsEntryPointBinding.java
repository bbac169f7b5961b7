/*
 * Data binding for a screen that toggles a banner card, a fragment container and several layouts
 * from an AccountViewModel (uiState), a SettingsViewModel2 (viewState) and an alert flag. Setters
 * and LiveData change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, reads the LiveData values it needs, registers observers on them, and
 * writes visibilities and the banner title only for views whose inputs changed. The included
 * toolbar and home_cr bindings share its lifecycle owner and are invalidated and executed along
 * with it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import fr.melvania.android.model.UserInfo;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.BannerCard;
import fr.melvania.android.ui.components.TabbedViewPager;

import android.widget.TextView;

public final class CreditRequestsEntryPointBinding extends ContentLayoutBinding2 {
    /**
     * Sized for the 14 binding slots that mapBindings fills; slots 7 and 8 hold included bindings
     * rather than views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set and is narrowed to 0x80 by the constructor's call to invalidateAll(). Bits: 0x1
     * isLoading, 0x2 viewState, 0x4 areCrDisplayed, 0x8 second isLoading slot, 0x10 user info,
     * 0x20 uiState, 0x40 alert flag, 0x80 full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the included toolbar layout from slot 7; its title and navigation listener are
     * set only on a full rebind (bit 0x80).
     */
    public final ToolbarBinding toolbarBinding;
    /**
     * Shown while areCrDisplayed is false or null, and GONE while it is true.
     */
    public final LinearLayout homeCrContainer;
    /**
     * Binding of the included home_cr layout from slot 8; this binding only forwards lifecycle,
     * invalidation and execution to it.
     */
    public final FragmentBinding mboundView21;
    /**
     * Visible only when the alert is hidden and areCrDisplayed is true.
     */
    public final LinearLayout mboundView22;
    /**
     * Shares its visibility with titleView: hidden while loading or while areCrDisplayed is true.
     */
    public final LinearLayout mboundView6;

    static {
        // The root (index 0) includes the toolbar layout as slot 7, and index 2 (homeCrContainer)
        // includes home_cr as slot 8.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{2131624426});
        sIncludes.setIncludes(2, new String[]{"home_cr"}, new int[]{8}, new int[]{2131624150});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no binding expressions of their own get slots 9 to 13; the
        // constructor passes slots 10 and 13 to the superclass.
        sparseIntArray.put(R.id.contentLayout, 9);
        sparseIntArray.put(R.id.pager, 10);
        sparseIntArray.put(R.id.tabLayout, 11);
        sparseIntArray.put(R.id.tabs, 12);
        sparseIntArray.put(R.id.alert, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; pending work in either included binding
        // also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return this.mboundView21.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Since every mask in executeBindings() contains 0x80, the next pass
            // recomputes every view.
            this.dirtyFlags = 128L;
        }
        // Included bindings are invalidated too, because executeBindings ends by executing their
        // pending bindings.
        this.toolbarBinding.invalidateAll();
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the first argument given to updateLiveDataRegistration() or updateRegistration() for that object in this class.
        // Ids 0 and 3 both carry uiState.isLoading().
        if (localFieldId == 0) {
            return onChangeUiStateIsLoading((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewState((SettingsViewModel2) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeUiStateAreCrDisplayed((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeUiStateIsLoadingSecondary((LiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewStateUserInfo((LiveData) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeUiState((AccountViewModel) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding's.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override // unnamed.ContentLayoutBinding2
    public final void setAlertVisible(boolean z) {
        // The field is written before the dirty bit, so the rebind that requestRebind schedules
        // reads the new value; setViewState and setUiState follow the same order.
        this.alertVisible = z;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override // unnamed.ContentLayoutBinding2
    public final void setViewState(SettingsViewModel2 personalViewModel) {
        // Slot 1 moves its observation from the previous view state to this one, so onFieldChange
        // id 1 reports this object's changes.
        updateRegistration(1, personalViewModel);
        this.viewState = personalViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // unnamed.ContentLayoutBinding2
    public final void setUiState(AccountViewModel accountViewModel) {
        // Slot 5 observes the view model itself; its LiveData in slots 0, 2 and 3 are
        // re-registered in executeBindings, since bit 0x20 is in every uiState-dependent mask.
        updateRegistration(5, accountViewModel);
        this.uiState = accountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * A fieldId of 0 means the observed value changed as a whole; any other id returns false, so
     * no rebind is requested. The handlers below follow the same rule, each setting its own bit.
     */
    private boolean onChangeUiStateIsLoading(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewState(SettingsViewModel2 personalViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiStateAreCrDisplayed(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUiStateIsLoadingSecondary(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewStateUserInfo(LiveData<UserInfo> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeUiState(AccountViewModel accountViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    // Applies the pending changes of the bound states to the views.
    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bound objects are read once into locals, so the whole pass works from one set of inputs.
        SettingsViewModel2 viewState = this.viewState;
        boolean alertVisible = this.alertVisible;
        AccountViewModel uiState = this.uiState;
        // 0x92 covers viewState, its user info and a full rebind; any of these re-reads the
        // profile LiveData and re-registers it in slot 4.
        long viewStateDirty = dirty & 0x92L;
        UserInfo userInfo;
        int hasUserInfo;
        if (viewStateDirty != 0L) {
            LiveData<UserInfo> userInfoData;
            if (viewState != null) {
                userInfoData = viewState.getProfileLiveData();
            } else {
                userInfoData = null;
            }
            updateLiveDataRegistration(4, userInfoData);
            if (userInfoData != null) {
                userInfo = userInfoData.d();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                hasUserInfo = 1;
            } else {
                hasUserInfo = 0;
            }
            if (viewStateDirty != 0L) {
                if (hasUserInfo != 0) {
                    // Bit 0x8000 selects the formatted title built below, and 0x4000 the fallback
                    // title.
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
        } else {
            hasUserInfo = 0;
            userInfo = null;
        }
        // 0xe4 covers areCrDisplayed, uiState, the alert flag and a full rebind; bit 0x800000
        // records that the alert is hidden, which later forces a read of areCrDisplayed for the
        // content layout.
        long alertDirty = dirty & 0xe4L;
        boolean alertHidden;
        if (alertDirty != 0L) {
            alertHidden = !alertVisible;
            if (alertDirty != 0L) {
                if (alertHidden) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
        } else {
            alertHidden = false;
        }
        boolean notLoading;
        LiveData crDisplayedData;
        Boolean crDisplayed;
        boolean crDisplayedValue;
        int homeCrVisibility;
        boolean loadingValue;
        // 0xed joins every mask that depends on uiState's LiveData, so none of them is read when
        // only viewState or its user info changed.
        if ((dirty & 0xedL) != 0L) {
            // Slot 0 observes isLoading for the banner; bit 0x200 (not loading) later forces a
            // read of areCrDisplayed.
            long bannerDirty = dirty & 0xa5L;
            if (bannerDirty != 0L) {
                LiveData<Boolean> loading;
                if (uiState != null) {
                    loading = uiState.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? loading.d() : null);
                if (bannerDirty != 0L) {
                    dirty |= notLoading ? 512L : 256L;
                }
            } else {
                notLoading = false;
            }
            // safeUnbox turns null into false, so homeCrVisibility is VISIBLE (0) when
            // areCrDisplayed is false or unset, and GONE (8) when it is true.
            long crDirty = dirty & 0xa4L;
            if (crDirty != 0L) {
                if (uiState != null) {
                    crDisplayedData = uiState.areCrDisplayed;
                } else {
                    crDisplayedData = null;
                }
                updateLiveDataRegistration(2, crDisplayedData);
                if (crDisplayedData != null) {
                    crDisplayed = (Boolean) crDisplayedData.d();
                } else {
                    crDisplayed = null;
                }
                crDisplayedValue = ViewDataBinding.safeUnbox(crDisplayed);
                boolean crNotDisplayed = !crDisplayedValue;
                if (crDirty != 0L) {
                    dirty |= crNotDisplayed ? 134217728L : 67108864L;
                }
                homeCrVisibility = crNotDisplayed ? 0 : 8;
            } else {
                homeCrVisibility = 0;
                crDisplayedData = null;
                crDisplayed = null;
                crDisplayedValue = false;
            }
            // isLoading is read again under slot 3 for the title and the container. Bit 0x1000
            // (not loading) also forces the areCrDisplayed read, and 0x40000 (not loading) makes
            // the container step recompute alertHidden.
            if ((dirty & 0xecL) != 0L) {
                LiveData<Boolean> loading;
                if (uiState != null) {
                    loading = uiState.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.d() : null);
                if ((dirty & 0xacL) != 0L) {
                    dirty |= loadingValue ? 8192L : 4096L;
                }
                if ((dirty & 0xe8L) != 0L) {
                    if (loadingValue) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
            } else {
                loadingValue = false;
            }
        } else {
            loadingValue = false;
            notLoading = false;
            homeCrVisibility = 0;
            crDisplayedData = null;
            crDisplayed = null;
            crDisplayedValue = false;
        }
        String bannerTitle;
        // Runs only when user info exists; the string resource takes the title and the name as
        // format arguments, either of which may be null.
        if ((dirty & 0x8000L) != 0L) {
            String title;
            String name;
            if (userInfo != null) {
                title = userInfo.getTitle();
                name = userInfo.getName();
            } else {
                name = null;
                title = null;
            }
            bannerTitle = this.bannerCard.getResources().getString(2132084563, title, name);
        } else {
            bannerTitle = null;
        }
        // Covers a change to loading alone. With only bit 0x1 dirty, crDirty is zero and
        // crDisplayedValue is still false, so the current value is read here before the banner
        // uses it.
        if ((0x1200L & dirty) != 0L) {
            if (uiState != null) {
                crDisplayedData = uiState.areCrDisplayed;
            }
            updateLiveDataRegistration(2, crDisplayedData);
            if (crDisplayedData != null) {
                crDisplayed = (Boolean) crDisplayedData.d();
            }
            crDisplayedValue = ViewDataBinding.safeUnbox(crDisplayed);
        }
        boolean hideContainer;
        // With only bit 0x8 dirty, the alert branch above was skipped, so alertHidden is
        // recomputed here when not loading. hideContainer starts as true and is replaced below
        // only when not loading.
        if ((dirty & 0x40000L) != 0L) {
            hideContainer = true;
            alertHidden = !alertVisible;
            if ((dirty & 0xe4L) != 0L) {
                if (alertHidden) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
        } else {
            hideContainer = true;
        }
        // The banner shows only when not loading and areCrDisplayed is true. Example: loading
        // false and areCrDisplayed true give showBanner true and VISIBLE; loading true gives GONE
        // whatever areCrDisplayed holds.
        long bannerFlags = dirty & 0xa5L;
        int bannerVisibility;
        if (bannerFlags != 0L) {
            boolean showBanner;
            if (notLoading) {
                showBanner = crDisplayedValue;
            } else {
                showBanner = false;
            }
            if (bannerFlags != 0L) {
                dirty |= showBanner ? 2048L : 1024L;
            }
            if (!showBanner) {
                bannerVisibility = 8;
            } else {
                bannerVisibility = 0;
            }
        } else {
            bannerVisibility = 0;
        }
        // The title row is hidden while loading or while areCrDisplayed is true, and shown only
        // when both are false.
        long titleFlags = dirty & 0xacL;
        int titleVisibility;
        if (titleFlags != 0L) {
            boolean hideTitle;
            if (loadingValue) {
                hideTitle = true;
            } else {
                hideTitle = crDisplayedValue;
            }
            if (titleFlags != 0L) {
                dirty |= hideTitle ? 33554432L : 16777216L;
            }
            if (hideTitle) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        // Without user info the fallback string becomes the title; with it the formatted title
        // from above is kept.
        if ((dirty & 0x92L) != 0L) {
            if (hasUserInfo == 0) {
                bannerTitle = this.bannerCard.getResources().getString(2132083837);
            }
        } else {
            bannerTitle = null;
        }
        // The fragment container is GONE while loading. When not loading it follows the alert and
        // is shown only while alertVisible is true.
        long containerFlags = dirty & 0xe8L;
        int containerVisibility;
        if (containerFlags != 0L) {
            if (!loadingValue) {
                hideContainer = alertHidden;
            }
            if (containerFlags != 0L) {
                dirty |= hideContainer ? 2097152L : 1048576L;
            }
            if (hideContainer) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }
        // With only the alert flag dirty, crDirty was zero and areCrDisplayed was not read. Bit
        // 0x800000 (alert hidden) reads it here, since the content layout needs it only while the
        // alert is hidden.
        if ((dirty & 0x800000L) != 0L) {
            if (uiState != null) {
                crDisplayedData = uiState.areCrDisplayed;
            }
            updateLiveDataRegistration(2, crDisplayedData);
            crDisplayedValue = ViewDataBinding.safeUnbox(crDisplayedData != null ? (Boolean) crDisplayedData.d() : crDisplayed);
        }
        // A visible alert forces crDisplayedValue to false and so hides the content. Example:
        // alert hidden and areCrDisplayed true give VISIBLE; alert visible gives GONE.
        long contentFlags = dirty & 0xe4L;
        int contentVisibility;
        if (contentFlags != 0L) {
            if (!alertHidden) {
                crDisplayedValue = false;
            }
            if (contentFlags != 0L) {
                dirty |= crDisplayedValue ? 131072L : 65536L;
            }
            if (!crDisplayedValue) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        // Each view is written only when one of its inputs is in the dirty bits, tested with the
        // same mask that computed its value.
        if ((dirty & 0xa5L) != 0L) {
            this.bannerCard.setVisibility(bannerVisibility);
        }
        if ((0x92L & dirty) != 0L) {
            this.bannerCard.setTitle(bannerTitle);
        }
        if ((dirty & 0xe8L) != 0L) {
            this.fragmentContainer.setVisibility(containerVisibility);
        }
        // Full rebind only: clears the toolbar's navigation listener and sets its title through
        // ToolbarBindingAdapters.
        if ((0x80L & dirty) != 0L) {
            this.toolbarBinding.toolbar.setNavigationOnClickListener(null);
            ToolbarBinding toolbar = this.toolbarBinding;
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132083911, toolbar);
        }
        if ((dirty & 0xa4L) != 0L) {
            this.homeCrContainer.setVisibility(homeCrVisibility);
        }
        if ((dirty & 0xe4L) != 0L) {
            this.mboundView22.setVisibility(contentVisibility);
        }
        if ((dirty & 0xacL) != 0L) {
            this.mboundView6.setVisibility(titleVisibility);
            this.titleView.setVisibility(titleVisibility);
        }
        // Included bindings run after this binding's views are set, and each applies only its own
        // pending bits.
        this.toolbarBinding.executePendingBindings();
        this.mboundView21.executePendingBindings();
    }

    public CreditRequestsEntryPointBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private CreditRequestsEntryPointBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass gets slot 13 (alert card), 1 (banner card), 3 (fragment container), 10
        // (pager) and 5 (title view); slot 0 is the root, slots 2, 4 and 6 are LinearLayouts, and
        // 7 and 8 are included bindings.
        super(dataBindingComponent, view, (AlertCard) bindings[13], (BannerCard) bindings[1], (FragmentContainerView) bindings[3], (TabbedViewPager) bindings[10], (TextView) bindings[5]);
        // Tags that mapBindings used are cleared to null, except on the fragment container, which
        // gets a fixed tag string.
        this.bannerCard.setTag(null);
        this.fragmentContainer.setTag("CreditRequestsEntryPoint");
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[7];
        this.toolbarBinding = toolbarBinding;
        // Linking the included binding back to this one routes its rebind requests through this
        // binding.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.homeCrContainer = linearLayout;
        linearLayout.setTag(null);
        FragmentBinding fragmentBinding = (FragmentBinding) bindings[8];
        this.mboundView21 = fragmentBinding;
        if (fragmentBinding != null) {
            fragmentBinding.mContainingBinding = this;
        }
        LinearLayout linearLayout2 = (LinearLayout) bindings[4];
        this.mboundView22 = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[6];
        this.mboundView6 = linearLayout3;
        linearLayout3.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets it be retrieved later from the view.
        view.setTag(2131428222, this);
        // Sets bit 0x80 and requests the first rebind, so every view gets its initial state.
        invalidateAll();
    }
}
