package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.ui.components.PresentationCard;

/**
 * Dirty bits: 1 toolbar, 2 helpText, 4 statusIcon, 8 reminderText, 16 statusText, 32 renewalText,
 * 64 view model, 128 full rebind. Each field mask is its own bit plus 64 and 128, e.g. 200 = 8 +
 * 64 + 128.
 */
public final class PresentationCardBinding extends PresentationCardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 128.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new int[]{2}, new int[]{2131624426}, new String[]{"toolbar"});
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131427944, 3);
    }

    public PresentationCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four views are mapped. The private constructor reads them by index as root layout, card,
        // toolbar include and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PresentationCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, (PresentationCard) bindings[1], (Button) bindings[3], (ToolbarBinding) bindings[2]);
        // Clearing the tags keeps these views from being treated as still unbound.
        presentationCard.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        final ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.j = this;
        }
        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under the lock means a change flagged after this point lands in the
        // next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String helpText = null;
        String reminderText = null;
        Drawable statusIcon = null;
        EnrolmentViewModel vm = this.viewModel;
        String renewalText = null;
        String statusText = null;
        // 254 is every bit except the toolbar bit 1, so a toolbar-only change reads no LiveData.
        if ((254 & flags) != 0) {
            if ((flags & 194) != 0) {
                LiveData<String> ltxHelpText = vm != null ? vm.helpText : null;
                // Registering on every read moves the observer to the current LiveData, or drops
                // it when the model is null.
                updateLiveDataRegistration(1, ltxHelpText);
                helpText = ltxHelpText != null ? ltxHelpText.getValue() : null;
            }
            if ((flags & 196) != 0) {
                LiveData<Drawable> ltxStatusIcon = vm != null ? vm.statusIcon : null;
                updateLiveDataRegistration(2, ltxStatusIcon);
                statusIcon = ltxStatusIcon != null ? ltxStatusIcon.getValue() : null;
            }
            if ((flags & 200) != 0) {
                LiveData<String> ltxReminderText = vm != null ? vm.reminderText : null;
                updateLiveDataRegistration(3, ltxReminderText);
                reminderText = ltxReminderText != null ? ltxReminderText.getValue() : null;
            }
            if ((flags & 208) != 0) {
                LiveData<String> ltxStatusText = vm != null ? vm.statusText : null;
                updateLiveDataRegistration(4, ltxStatusText);
                statusText = ltxStatusText != null ? ltxStatusText.getValue() : null;
            }
            if ((flags & 224) != 0) {
                LiveData<String> ltxRenewalText = vm != null ? vm.renewalText : null;
                updateLiveDataRegistration(5, ltxRenewalText);
                renewalText = ltxRenewalText != null ? ltxRenewalText.getValue() : null;
            }
        }
        // Setters run only for the masks that are hit. With a null model or null LiveData, the
        // card receives null.
        if ((224 & flags) != 0) {
            presentationCard.setDescription(renewalText);
        }
        if ((196 & flags) != 0) {
            presentationCard.setIcon(statusIcon);
        }
        if ((200 & flags) != 0) {
            presentationCard.setTextDesactivate(reminderText);
        }
        if ((194 & flags) != 0) {
            presentationCard.setTextEditTitle(helpText);
        }
        if ((208 & flags) != 0) {
            presentationCard.setTitle(statusText);
        }
        // Only invalidateAll sets bit 128, so the toolbar icon and title are bound on full rebinds
        // only.
        if ((flags & 128) != 0) {
            ButtonBindings.bindToolbarIcon(d, 2131231102, toolbar);
            BindingUtils.bindToolbarTitle(d, 2132084658, toolbar);
        }
        toolbar.c();
    }

    /**
     * Pending if any own bit is set, otherwise whatever the included toolbar reports.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 128 is in every mask, so all setters run and finer bits add
            // nothing.
            this.dirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                ToolbarBinding toolbarBinding = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                EnrolmentViewModel model = (EnrolmentViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable final EnrolmentViewModel vm) {
        // Registering slot 6 before assigning the field swaps the observer from the previous model
        // to this one.
        updateRegistration(6, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
