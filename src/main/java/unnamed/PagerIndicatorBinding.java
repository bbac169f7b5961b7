/*
 * Data binding for a pager screen that shows or hides three buttons according to three Boolean
 * LiveData values of a SplashViewModel. Changes set bits in dirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose bits are set,
 * registers it for change callbacks and sets each button to VISIBLE (0) or GONE (8). setViewModel
 * and invalidateAll mark bits and request a rebind, so the views catch up on the next binding
 * pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.components.DotPagerIndicator;

public final class PagerIndicatorBinding extends ViewDataBindingBase {
    /**
     * Maps three view ids to slots 4, 5 and 6 of the seven-slot bindings array.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    /**
     * Bit 1 is the up LiveData, 2 the last-position LiveData, 4 the down LiveData, 8 the view
     * model and 16 a full invalidate; bits 32 to 1024 are added only inside executeBindings, and
     * the initial -1 marks everything dirty.
     */
    public long dirtyFlags = -1;

    static {
        ID_TO_INDEX.put(2131428551, 4);
        ID_TO_INDEX.put(2131428550, 5);
        ID_TO_INDEX.put(2131428726, 6);
    }

    public PagerIndicatorBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, ID_TO_INDEX));
    }

    private PagerIndicatorBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is the start button, 2 the next button, 1 the skip button, 5 the pager indicator
        // and 4 the RecyclerView.
        super(component, view, (Button) bindings[3], (Button) bindings[2], (Button) bindings[1], (DotPagerIndicator) bindings[5], (RecyclerView) bindings[4]);
        ConstraintLayout layout = (ConstraintLayout) bindings[6];
        this.btAuthOnboardingStart.setTag(null);
        this.btHomeOnboardingNext.setTag(null);
        this.btHomeOnboardingSkip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored as a tag on the root view so it can be found from that view.
        view.setTag(2131428222, this);
        // Setting bit 16 makes the first executeBindings evaluate all three button groups.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int downVisibility;
        int lastVisibility;
        int upVisibility;
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        // Mask 31 covers bits 1 to 16; each group tests its own bit plus 8 and 16 (25 up, 26 last,
        // 28 down), e.g. flags 2 updates only the start button.
        if ((31 & flags) != 0) {
            long upFlags = flags & 25;
            if (upFlags != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getUpEnabledState();
                } else {
                    liveData = null;
                }
                // Registering as local field 0 routes this LiveData's changes back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null Boolean into false, so a missing view model or LiveData
                // leaves the button GONE.
                boolean upEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.d() : null);
                if (upFlags != 0) {
                    if (upEnabled) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                if (upEnabled) {
                    upVisibility = 0;
                } else {
                    upVisibility = 8;
                }
            } else {
                upVisibility = 0;
            }
            long lastFlags = flags & 26;
            if (lastFlags != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.getLastPositionState();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                boolean lastPosition = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.d() : null);
                if (lastFlags != 0) {
                    if (lastPosition) {
                        flags |= 64;
                    } else {
                        flags |= 32;
                    }
                }
                if (lastPosition) {
                    lastVisibility = 0;
                } else {
                    lastVisibility = 8;
                }
            } else {
                lastVisibility = 0;
            }
            long downFlags = flags & 28;
            if (downFlags != 0) {
                LiveData liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.getDownEnabledState();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                boolean downEnabled = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.d() : null);
                if (downFlags != 0) {
                    if (downEnabled) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                if (!downEnabled) {
                    downVisibility = 8;
                } else {
                    downVisibility = 0;
                }
            } else {
                downVisibility = 0;
            }
        } else {
            upVisibility = 0;
            lastVisibility = 0;
            downVisibility = 0;
        }
        // A button's visibility is written only when its group's bits were dirty.
        if ((26 & flags) != 0) {
            this.btAuthOnboardingStart.setVisibility(lastVisibility);
        }
        if ((28 & flags) != 0) {
            this.btHomeOnboardingNext.setVisibility(downVisibility);
        }
        if ((25 & flags) != 0) {
            this.btHomeOnboardingSkip.setVisibility(upVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any other bits, which is enough because 16 is in every group's
            // mask.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the registration indices used in executeBindings and
        // setViewModel; only fieldId 0, a whole-object change, marks anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUpEnabledState((LiveData<Boolean>) (LiveData) object, fieldId);
            case 1:
                return onChangeViewModelLastPositionState((LiveData<Boolean>) (LiveData) object, fieldId);
            case 2:
                return onChangeViewModelDownEnabledState((LiveData<Boolean>) (LiveData) object, fieldId);
            case 3:
                return onChangeViewModel((SplashViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUpEnabledState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLastPositionState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDownEnabledState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(SplashViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setViewModel(SplashViewModel viewModel) {
        // The view model is registered as field 3, and bit 8 sits in all three masks, so a new
        // view model makes all three LiveData values be re-read.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
