/*
 * Binds a four-digit PIN layout with an included toolbar to a PinCodeViewModel. Each digit text
 * view shows one LiveData<String> from the view model, and each observed source owns one bit of
 * dirtyFlags: 0x1 toolbar, 0x2 third, 0x4 fourth, 0x8 second, 0x10 first digit, 0x20 the view
 * model, and 0x40 a full rebind set by invalidateAll(). The change handlers and setViewModel() OR
 * bits into dirtyFlags under the binding's lock, then executeBindings() takes and clears them and
 * rewrites only the views whose mask matches.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ActivityAdvantageBinding extends PinByAppFragmentBinding {
    /**
     * Describes 19 binding slots; the root view in slot 0 contains the include named toolbar,
     * whose binding is stored in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] strArr = {"toolbar"};
        INCLUDES.setIncludes(0, strArr, new int[]{5}, new int[]{2131624426});

        // Maps view ids to slots 6 through 18 of the bindings array so mapBindings can place those
        // views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131429145, 6);
        VIEW_IDS.put(2131429199, 7);
        VIEW_IDS.put(2131429143, 8);
        VIEW_IDS.put(2131429142, 9);
        VIEW_IDS.put(2131428437, 10);
        VIEW_IDS.put(2131428438, 11);
        VIEW_IDS.put(2131429288, 12);
        VIEW_IDS.put(2131429289, 13);
        VIEW_IDS.put(2131429508, 14);
        VIEW_IDS.put(2131429509, 15);
        VIEW_IDS.put(2131428454, 16);
        VIEW_IDS.put(2131428455, 17);
        VIEW_IDS.put(2131429144, 18);
    }

    public long dirtyFlags;

    public ActivityAdvantageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-element array from the view tree; the private constructor then
        // casts its slots into the typed fields of the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private ActivityAdvantageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 come from tagged views and the include, and 6 to 18 from VIEW_IDS; each
        // cast must match the view found in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (ViewFlipper) bindings[10],
                (TextView) bindings[4], (ViewFlipper) bindings[16],
                (ImageView) bindings[9], (ConstraintLayout) bindings[8],
                (Group) bindings[18], (Chronometer) bindings[7],
                (TextView) bindings[2], (ViewFlipper) bindings[12],
                (TextView) bindings[3], (ViewFlipper) bindings[14],
                (ToolbarBinding) bindings[5]);
        // Everything starts dirty; invalidateAll() then narrows this to the full-rebind bit 0x40.
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to locate these views, as is also done for the root
        // layout below.
        this.firstCharText.setTag(null);
        this.fourthCharText.setTag(null);
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        this.secondCharText.setTag(null);
        this.thirdCharText.setTag(null);
        // Links the included toolbar binding to this parent binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under a tag key, so it can later be retrieved from
        // the view.
        root.setTag(2131428222, this);
        // Leaves dirtyFlags at 0x40 and schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a change arriving while views are
        // written sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.String> secondCharState = null;
        java.lang.String secondCharString = null;
        LiveData<java.lang.String> firstCharState = null;
        java.lang.String firstCharString = null;
        LiveData<java.lang.String> fourthCharState = null;
        java.lang.String fourthCharString = null;
        LiveData<java.lang.String> thirdCharState = null;
        java.lang.String thirdCharString = null;
        PinCodeViewModel viewModel = this.viewModel;
        // 0x7e is every bit except the toolbar's 0x1, so a toolbar-only change (flags 0x1) skips
        // all view-model reads and only reaches the toolbar call at the end.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x62 means full rebind, new view model or third-digit change. Example: the third
            // LiveData fires, flags become 0x2; 0x2 & 0x62 is nonzero so this block reruns, while
            // 0x2 & 0x64, 0x68 and 0x70 are all zero and the other digits keep their text.
            if ((dirtyFlags & 0x62L) != 0) {
                // With no view model the LiveData stays null, the registration is updated with
                // null and null is passed to the text setter below.
                if (viewModel != null) {
                    // read viewModel.thirdCharState
                    thirdCharState = viewModel.getThirdPinDigit();
                }
                // Observes the LiveData under local field id 1, which onFieldChange() routes back to the
                // third-char handler.
                updateLiveDataRegistration(1, thirdCharState);

                if (thirdCharState != null) {
                    // read viewModel.thirdCharState.getValue()
                    thirdCharString = thirdCharState.getValue();
                }
            }
            // Same pattern for the fourth digit, entered on bits 0x40, 0x20 or 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fourthCharState
                    fourthCharState = viewModel.getFourthPinDigit();
                }
                updateLiveDataRegistration(2, fourthCharState);

                if (fourthCharState != null) {
                    // read viewModel.fourthCharState.getValue()
                    fourthCharString = fourthCharState.getValue();
                }
            }
            // Same pattern for the second digit, entered on bits 0x40, 0x20 or 0x8.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondCharState
                    secondCharState = viewModel.getSecondPinDigit();
                }
                updateLiveDataRegistration(3, secondCharState);

                if (secondCharState != null) {
                    // read viewModel.secondCharState.getValue()
                    secondCharString = secondCharState.getValue();
                }
            }
            // Same pattern for the first digit, entered on bits 0x40, 0x20 or 0x10.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstCharState
                    firstCharState = viewModel.getFirstPinDigit();
                }
                updateLiveDataRegistration(4, firstCharState);

                if (firstCharState != null) {
                    // read viewModel.firstCharState.getValue()
                    firstCharString = firstCharState.getValue();
                }
            }
        }
        // The writes reuse the masks of the read blocks above, so a text view is only touched when
        // its string was just read.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewUtils.setTextIfChanged(this.firstCharText, firstCharString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewUtils.setTextIfChanged(this.fourthCharText, fourthCharString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewUtils.setTextIfChanged(this.secondCharText, secondCharString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewUtils.setTextIfChanged(this.thirdCharText, thirdCharString);
        }
        // Only invalidateAll() sets 0x40, so the toolbar icon and title are applied on a full
        // rebind and not on LiveData or view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ToolbarBinding toolbar = this.toolbar;
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, toolbar);
            ToolbarBinding toolbar1 = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084538, toolbar1);
        }
        // Runs the included toolbar's pending bindings on every pass, after its icon and title
        // have been set.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, otherwise defers to the included
        // toolbar.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits, since 64 (0x40) alone matches
            // every mask in executeBindings().
            this.dirtyFlags = 64;
        }
        // The included toolbar is invalidated too, so both refresh on the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 5 match the registration calls in executeBindings() and setViewModel(); each
        // handler sets its own dirty bit only for BR._all and returns true, which tells the base
        // class a rebind is needed, while other field ids return false.
        switch (localFieldId) {
            case 0 :
                return this.onChangeStartInsertParentToolbar(
                        (ToolbarBinding) object,
                        fieldId);
            case 1 :
                return this.onChangeStartInsertModelThirdcharstate(
                        (LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return this.onChangeStartInsertModelFourthcharstate(
                        (LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return this.onChangeStartInsertModelSecondcharstate(
                        (LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return this.onChangeStartInsertModelFirstcharstate(
                        (LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStartInsertModel(
                        (PinCodeViewModel) object, fieldId);
        }
        // Unknown local ids report no change.
        return false;
    }

    private boolean onChangeStartInsertParentToolbar(ToolbarBinding parentToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStartInsertModelThirdcharstate(LiveData<java.lang.String> thirdCharState, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStartInsertModelFourthcharstate(LiveData<java.lang.String> fourthCharState, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStartInsertModelSecondcharstate(LiveData<java.lang.String> secondCharState, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStartInsertModelFirstcharstate(LiveData<java.lang.String> firstCharState, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStartInsertModel(PinCodeViewModel model, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(PinCodeViewModel viewModel) {
        // Registers the new view model under local field id 5, so its BR._all notifications arrive
        // through onFieldChange() and set 0x20.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 matches every digit mask, so a new view model re-reads and re-registers all
            // four LiveData on the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
