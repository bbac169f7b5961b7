/*
 * Data binding for a device settings screen with an included toolbar. It shows, in titleText, the
 * nickname of the EnrolledDevice held in the view model's getDeviceRemoval() live data, and sets
 * the toolbar's title and icon on a full rebind. setViewModel, onFieldChange and invalidateAll set
 * bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits and updates
 * only the views they cover. The bits are 0x1 toolbar binding, 0x2 live data, 0x4 view model and
 * 0x8 full invalidate.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.cloud.client.idcm.model.EnrolledDevice;

public final class DeviceSettingsBinding extends ListLayoutBinding {
    /**
     * Ten binding slots: slot 0 is the root LinearLayout, slot 1 a TextView, slot 2 the included
     * toolbar binding, and slots 3 to 9 the views listed in viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 8.
     */
    public long dirtyFlags = -1L;

    static  {
        // The toolbar layout is included inside slot 0's view and its binding goes to slot 2; the
        // last array holds its layout resource id.
        includedLayouts.setIncludes(0, new String[] { "toolbar" }, new int[] { 2 }, new int[] { 2131624426 });
        viewsWithIds = new SparseIntArray();
        DeviceSettingsBinding.viewsWithIds.put(2131428607, 3);
        DeviceSettingsBinding.viewsWithIds.put(2131427831, 4);
        DeviceSettingsBinding.viewsWithIds.put(2131429969, 5);
        DeviceSettingsBinding.viewsWithIds.put(2131427869, 6);
        DeviceSettingsBinding.viewsWithIds.put(2131427833, 7);
        DeviceSettingsBinding.viewsWithIds.put(2131428605, 8);
        DeviceSettingsBinding.viewsWithIds.put(2131429968, 9);
    }

    private DeviceSettingsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[1], (ConstraintLayout)array[6], (ToolbarBinding)array[2], (RecyclerView)array[9], (RecyclerView)array[5], (TextView)array[4]);
        final TextView textView2 = (TextView)array[7];
        final ImageView imageView = (ImageView)array[8];
        final ImageView imageView2 = (ImageView)array[3];
        this.titleText.setTag((Object)null);
        ((LinearLayout)array[0]).setTag((Object)null);
        final ToolbarBinding cardView = this.cardView;
        if (cardView != null) {
            // Linking the included toolbar binding to this one routes its rebind requests through
            // this binding.
            cardView.mContainingBinding = this;
        }
        view.setTag(2131428222, this);
        this.invalidateAll();
    }

    public DeviceSettingsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, DeviceSettingsBinding.includedLayouts, DeviceSettingsBinding.viewsWithIds));
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a change arriving during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceListViewModel viewModel = this.viewModel;
        String nickname = null;
        // bits 1, 2 and 3: the device live data, the view model or a full rebind changed
        if ((dirtyFlags & 0xEL) != 0x0L) {
            LiveData deviceData;
            if (viewModel != null) {
                deviceData = viewModel.getDeviceRemoval();
            }
            else {
                deviceData = null;
            }
            // Field id 1 is the live data case in onFieldChange(). A null view model passes null here.
            this.updateLiveDataRegistration(1, deviceData);
            EnrolledDevice enrolledDevice;
            if (deviceData != null) {
                enrolledDevice = (EnrolledDevice)deviceData.d();
            }
            else {
                enrolledDevice = null;
            }
            if (enrolledDevice != null) {
                nickname = enrolledDevice.getDeviceNickname();
            }
        }
        // Example: after setViewModel only bit 0x4 is set, so titleText is refreshed but the
        // toolbar block below is skipped; a null view model or empty live data writes a null
        // nickname.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nickname);
        }
        // Bit 0x8 is set only by invalidateAll, so the toolbar title and icon are applied on the
        // first pass and after later full invalidations.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132083715, this.cardView);
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.cardView);
        }
        // The included toolbar binding runs its own pending work on every pass, whatever bits were
        // set here.
        this.cardView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x8 already makes both blocks of executeBindings run, so
            // earlier partial bits are covered.
            this.dirtyFlags = 8L;
        }
        this.cardView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        final int n3 = 0;
        int n4;
        // Field id 0 is the toolbar binding, 1 the live data, 2 the view model; only property id 0
        // marks a bit and returns true, which makes the base class schedule a rebind, and any
        // other id or field returns false.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    n4 = n3;
                }
                else {
                    final DeviceListViewModel viewModel = (DeviceListViewModel)o;
                    n4 = n3;
                    if (n2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            n4 = 1;
                        }
                    }
                }
            }
            else {
                final LiveData liveData = (LiveData)o;
                n4 = n3;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        n4 = 1;
                    }
                }
            }
        }
        else {
            final ToolbarBinding toolbarBinding = (ToolbarBinding)o;
            n4 = n3;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    n4 = 1;
                }
            }
        }
        return n4 != 0;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its live data is observed with this
        // binding's lifecycle.
        this.cardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final DeviceListViewModel viewModel) {
        // Field id 2 matches the view model case in onFieldChange().
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(77);
        this.requestRebind();
    }
}
