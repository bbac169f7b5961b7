package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import fr.melvania.android.ui.components.PresentationCard;

/**
 * The binding of the strong authentication's settings (layout biometric_auth_home, tag layout/biometric_auth_home_0;
 * the app's mapper names it for strong_authentication_settings too): its views from their binding_N tags (root at 0),
 * the included toolbar from its layout tag. StrongAuthenticationSettings shows it.
 * Dirty bits: 2 helpText, 4 statusIcon, 8 reminderText, 16 statusText, 32 renewalText, 64 view model,
 * 128 full rebind. Each field mask is its own bit plus 64 and 128, e.g. 200 = 8 + 64 + 128.
 */
public class StrongAuthenticationSettingsBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final PresentationCard presentationCard;
    public final Button btStrongAuthentificationEditMoreInfo;
    public final View content;
    public final ToolbarBinding toolbarLayout;
    protected EnrolmentViewModel viewModel;

    /**
     * The constructor's invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;

    public StrongAuthenticationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private StrongAuthenticationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.presentationCard = (PresentationCard) bindings[1];
        this.btStrongAuthentificationEditMoreInfo = (Button) bindings[3];
        this.content = (View) bindings[4];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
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
                LiveData<String> ltxHelpText = vm != null ? vm.getHelpText() : null;
                // Registering on every read moves the observer to the current LiveData, or drops
                // it when the model is null.
                updateLiveDataRegistration(1, ltxHelpText);
                helpText = ltxHelpText != null ? ltxHelpText.getValue() : null;
            }
            if ((flags & 196) != 0) {
                LiveData<Drawable> ltxStatusIcon = vm != null ? vm.getStatusIcon() : null;
                updateLiveDataRegistration(2, ltxStatusIcon);
                statusIcon = ltxStatusIcon != null ? ltxStatusIcon.getValue() : null;
            }
            if ((flags & 200) != 0) {
                LiveData<String> ltxReminderText = vm != null ? vm.getReminderText() : null;
                updateLiveDataRegistration(3, ltxReminderText);
                reminderText = ltxReminderText != null ? ltxReminderText.getValue() : null;
            }
            if ((flags & 208) != 0) {
                LiveData<String> ltxStatusText = vm != null ? vm.getStatusText() : null;
                updateLiveDataRegistration(4, ltxStatusText);
                statusText = ltxStatusText != null ? ltxStatusText.getValue() : null;
            }
            if ((flags & 224) != 0) {
                LiveData<String> ltxRenewalText = vm != null ? vm.getRenewalText() : null;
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
            toolbarLayout.setIcon(mRoot.getContext().getDrawable(2131231102));
            toolbarLayout.setTitle(mRoot.getContext().getString(2132084658));
        }
        toolbarLayout.executePendingBindings();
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
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 128 is in every mask, so all setters run and finer bits add
            // nothing.
            this.dirtyFlags = 128L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    /** A LiveData field (1 to 5) or the view model (6) changed: its own bit is marked. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 1 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final void setViewModel(EnrolmentViewModel vm) {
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
