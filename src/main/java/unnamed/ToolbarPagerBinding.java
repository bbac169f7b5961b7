/*
 * Data binding for an onboarding pager screen with an included toolbar: it copies an
 * OnboardingViewModel's LiveData onto three buttons, a dot indicator and the toolbar title.
 * LiveData observers registered in slots 0 to 7 and the view model in slot 8 reach onFieldChange,
 * which sets bit 1<<slot in mDirtyFlags, while bit 512 stands for a full refresh. requestRebind
 * leads to executeBindings, which snapshots and clears the flags, re-reads only the LiveData whose
 * masks overlap them and updates only the matching views. Every access to mDirtyFlags synchronizes
 * on this, and invalidation and the lifecycle owner are passed on to the included toolbar binding.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.components.DotPagerIndicator;

public final class ToolbarPagerBinding extends OnboardingBinding {
    /**
     * Declares one included layout, the toolbar, placed in binding slot 5 of the 8 slots
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids without binding expressions to slots 6 and 7 so mapBindings can still find
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 256 follow observed slots 0 to 8, 512 forces every view update, and higher bits
     * only mark visibility branches in a local copy.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428982, 6);
        sparseIntArray.put(2131428753, 7);
    }

    public ToolbarPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and then handed to the base binding.
    private ToolbarPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[4], (Button) bindings[3], (Button) bindings[2], (DotPagerIndicator) bindings[1], (RecyclerView) bindings[6], (ToolbarBinding) bindings[5]);
        ConstraintLayout layout = (ConstraintLayout) bindings[7];
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings relied on, so they don't linger on the views
        // afterwards.
        this.buttonSkip.setTag(null);
        this.buttonHelp.setTag(null);
        this.buttonContinue.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.indicator.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this one so its rebind requests go through the
            // parent.
            viewDataBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under a resource-id key, so it can later be looked
        // up from the view.
        view.setTag(2131428222, this);
        // Replaces the -1 set just above with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        View.OnClickListener startButtonClickListener;
        String startButtonText;
        int startButtonVisibility;
        int middleButtonVisibility;
        int endButtonVisibility;
        int dotCount;
        // Snapshot and clear under the lock: a LiveData change that arrives while views are
        // updating sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // May be null; every read below then falls back to null, and the views get GONE, zero dots
        // or a null text and listener.
        OnboardingViewModel onboardingViewModel = this.viewModel;
        String toolbarTitle = null;
        // 1015 is the union of every read mask below; a change flagged only by bit 8 matches none
        // of them, so nothing is re-read or applied.
        if ((1015 & dirtyFlags) != 0) {
            if ((dirtyFlags & 769) != 0) {
                LiveData<View.OnClickListener> clickListenerData = onboardingViewModel != null ? onboardingViewModel.startButtonClickListener : null;
                // Registering slot 0 makes a later change of this LiveData call onFieldChange(0,
                // ...), which sets bit 1 and requests another rebind.
                updateLiveDataRegistration(0, clickListenerData);
                if (clickListenerData != null) {
                    startButtonClickListener = clickListenerData.getValue();
                } else {
                    startButtonClickListener = null;
                }
            } else {
                startButtonClickListener = null;
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData<Boolean> endButtonVisibleData = onboardingViewModel != null ? onboardingViewModel.endButtonVisible : null;
                updateLiveDataRegistration(1, endButtonVisibleData);
                Boolean endButtonVisibleValue;
                if (endButtonVisibleData != null) {
                    endButtonVisibleValue = endButtonVisibleData.getValue();
                } else {
                    endButtonVisibleValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the button.
                boolean endButtonVisible = ViewDataBinding.safeUnbox(endButtonVisibleValue);
                if ((dirtyFlags & 770) != 0) {
                    if (endButtonVisible) {
                        // Only the local copy changes here; mDirtyFlags was already cleared, so
                        // this schedules nothing.
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if (endButtonVisible) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout
                    // space.
                    endButtonVisibility = 0;
                } else {
                    endButtonVisibility = 8;
                }
            } else {
                endButtonVisibility = 0;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData<String> toolbarTitleData = onboardingViewModel != null ? onboardingViewModel.toolbarTitle : null;
                updateLiveDataRegistration(2, toolbarTitleData);
                if (toolbarTitleData != null) {
                    toolbarTitle = toolbarTitleData.getValue();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<Boolean> startButtonVisibleData = onboardingViewModel != null ? onboardingViewModel.startButtonVisible : null;
                updateLiveDataRegistration(4, startButtonVisibleData);
                Boolean startButtonVisibleValue;
                if (startButtonVisibleData != null) {
                    startButtonVisibleValue = startButtonVisibleData.getValue();
                } else {
                    startButtonVisibleValue = null;
                }
                boolean startButtonVisible = ViewDataBinding.safeUnbox(startButtonVisibleValue);
                if ((dirtyFlags & 784) != 0) {
                    if (startButtonVisible) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (startButtonVisible) {
                    startButtonVisibility = 0;
                } else {
                    startButtonVisibility = 8;
                }
            } else {
                startButtonVisibility = 0;
            }
            if ((dirtyFlags & 800) != 0) {
                LiveData<Integer> dotCountData = onboardingViewModel != null ? onboardingViewModel.dotCount : null;
                updateLiveDataRegistration(5, dotCountData);
                Integer dotCountValue;
                if (dotCountData != null) {
                    dotCountValue = dotCountData.getValue();
                } else {
                    dotCountValue = null;
                }
                // A null count, from a missing view model or an unset LiveData, shows zero dots.
                if (dotCountValue != null) {
                    dotCount = dotCountValue.intValue();
                } else {
                    dotCount = 0;
                }
            } else {
                dotCount = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData<String> startButtonTextData = onboardingViewModel != null ? onboardingViewModel.startButtonText : null;
                updateLiveDataRegistration(6, startButtonTextData);
                if (startButtonTextData != null) {
                    startButtonText = startButtonTextData.getValue();
                } else {
                    startButtonText = null;
                }
            } else {
                startButtonText = null;
            }
            if ((dirtyFlags & 896) != 0) {
                LiveData<Boolean> middleButtonVisibleData = onboardingViewModel != null ? onboardingViewModel.middleButtonVisible : null;
                updateLiveDataRegistration(7, middleButtonVisibleData);
                Boolean middleButtonVisibleValue;
                if (middleButtonVisibleData != null) {
                    middleButtonVisibleValue = middleButtonVisibleData.getValue();
                } else {
                    middleButtonVisibleValue = null;
                }
                boolean middleButtonVisible = ViewDataBinding.safeUnbox(middleButtonVisibleValue);
                if ((dirtyFlags & 896) != 0) {
                    if (middleButtonVisible) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if (middleButtonVisible) {
                    middleButtonVisibility = 0;
                } else {
                    middleButtonVisibility = 8;
                }
            } else {
                middleButtonVisibility = 0;
            }
        } else {
            startButtonVisibility = 0;
            middleButtonVisibility = 0;
            endButtonVisibility = 0;
            dotCount = 0;
            startButtonText = null;
            startButtonClickListener = null;
        }
        // Each view is updated only when its own mask overlaps the snapshot; for example, bit 4
        // alone (toolbar title changed) matches only 772, so just the title is set, and the
        // defaults left in the other locals are never applied.
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.buttonSkip, startButtonText);
        }
        if ((dirtyFlags & 784) != 0) {
            this.buttonSkip.setVisibility(startButtonVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            this.buttonSkip.setOnClickListener(startButtonClickListener);
        }
        if ((dirtyFlags & 896) != 0) {
            this.buttonHelp.setVisibility(middleButtonVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            this.buttonContinue.setVisibility(endButtonVisibility);
        }
        if ((dirtyFlags & 800) != 0) {
            this.indicator.setDotCount(dotCount);
        }
        if ((dirtyFlags & 772) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // Only a full refresh (construction or invalidateAll) sets the icon; replacing the view
        // model sets 256, which misses 512, so the icon is left alone.
        if ((dirtyFlags & 512) != 0) {
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.toolbar);
        }
        // Runs the toolbar's pending bindings right away so the title set above is shown in this
        // same pass.
        this.toolbar.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included toolbar still has pending
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every update mask includes 512, so each view
            // update and re-read runs on the next pass.
            this.mDirtyFlags = 512;
        }
        this.toolbar.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n, the same bit the read masks in executeBindings check; only fieldId
        // 0 (the whole object changed) counts, and other property ids return false without marking
        // anything.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same owner so its own LiveData bindings are observed and
        // updated too.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // unnamed.OnboardingBinding
    public final void setViewModel(OnboardingViewModel onboardingViewModel) {
        // Observes the new view model in slot 8, so its property notifications reach onFieldChange
        // case 8.
        updateRegistration(8, onboardingViewModel);
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            // Bit 256 is part of every read mask, so the next pass re-reads all LiveData from the
            // new view model and re-registers slots 0 to 7 onto its fields.
            this.mDirtyFlags |= 256;
        }
        // Notifies observers of this binding under its view-model property id before scheduling
        // the rebind.
        notifyPropertyChanged(77);
        requestRebind();
    }
}
