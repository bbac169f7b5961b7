/*
 * Data binding for a settings screen. It fills the account header with the profile's title, name
 * and formatted customer id, and shows the FAQ entry point only when getCpayEnabled is true. A
 * header click sends an application exit request. onFieldChange and setViewModel set bits in
 * mDirtyFlags and request a rebind; executeBindings then snapshots and clears the flags under the
 * lock and updates only the views those bits cover. Bit 1 marks the profile LiveData, bit 2 the
 * view model, and bit 4, set by invalidateAll, a full rebind that also applies the static views.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import fr.melvania.android.model.UserInfo;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.HeaderSetting;
import fr.melvania.android.ui.components.SettingCard;

public final class FaqEntryPointBinding extends BaseBinding4 implements ClickAdapter.Callback2 {

    /**
     * Maps view ids to slots 6 through 10 of the 11-entry array from mapBindings; slots 0 to 5 are
     * the tagged views the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1;
    public final AlertCard alertCard;

    public final TextView mboundView5;
    public final ClickAdapter mCallback16;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429126, 6);
        sViewsWithIds.put(2131429291, 7);
        sViewsWithIds.put(2131428971, 8);
        sViewsWithIds.put(2131428541, 9);
        sViewsWithIds.put(2131427374, 10);
    }

    public FaqEntryPointBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 must cover the highest slot used by the private constructor, so every cast
        // there finds its view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FaqEntryPointBinding(DataBindingComponent bindingComponent, View root, Object[] allViews) {
        super(
                bindingComponent,
                root,
                (SettingCard) allViews[10],
                (SettingCard) allViews[2],
                (FragmentContainerView) allViews[3],
                (HeaderSetting) allViews[1],
                (SettingCard) allViews[9],
                (SettingCard) allViews[8],
                (SettingCard) allViews[6],
                (SettingCard) allViews[7]);

        // Layout tags are cleared once the views are captured, except on faqEntryPointView, which
        // is given a fixed string tag.
        hiddenSettingView.setTag(null);
        faqEntryPointView.setTag("FaqEntryPoint");
        accountHeaderSection.setTag(null);

        ScrollView scrollView = (ScrollView) allViews[0];
        scrollView.setTag(null);

        alertCard = (AlertCard) allViews[4];
        alertCard.setTag(null);

        TextView textView = (TextView) allViews[5];
        mboundView5 = textView;
        textView.setTag(null);

        root.setTag(2131428222, this);

        // One ClickAdapter is shared as the header listener and calls back into onViewClick.
        mCallback16 = new ClickAdapter(this);

        invalidateAll();
    }

    @Override
    public final void onViewClick(View view) {
        // viewModel is read at click time, so a click before setViewModel does nothing.
        SettingsViewModel2 model = this.viewModel;
        if (model != null) {
            model.getOAuthTokenHandlerService().notifyExit(
                    AuthTokenManager.ExitReason.EXIT_APPLICATION);
        }
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        // Copying and clearing the flags under the lock means changes that arrive during the
        // rebind set new bits for the next pass instead of being lost.
        synchronized (this) {
            localDirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SettingsViewModel2 model = this.viewModel;
        if ((localDirty & 0x4) != 0) {
            localDirty |= 0x8L;
        }
        String customerId = null;
        String personalInfo = null;
        int visibility;

        // Any of bits 1, 2 or 4 rereads the profile. For a profile-only change (localDirty 1), the
        // profile is read, but 1 & 6 is 0, so FAQ visibility is left alone. For invalidateAll
        // (localDirty 4), both tests pass and the static block also runs.
        if (((localDirty & 0x7) != 0)) {
            LiveData<UserInfo> profileLive = (model != null) ? model.getProfileLiveData() : null;
            // Re-registering slot 0 follows a replaced LiveData instance, so its updates reach
            // onFieldChange with sourceId 0.
            updateLiveDataRegistration(0, profileLive);

            // With no model or no value from d(), title, id and name stay null.
            UserInfo info = profileLive != null ? profileLive.d() : null;
            String title = null;
            String name = null;
            if (info != null) {
                title = info.getTitle();
                customerId = info.getId();
                name = info.getName();
            }

            // The title and a space form a prefix, and the name is appended to it to make the
            // header's display name.
            String titlePrefix = AesGcmSivParametersParser.concatenate(title, " ");

            // The raw id is formatted into a string resource through the header's resources, so
            // customerId now holds display text.
            customerId = this.accountHeaderSection.getResources()
                    .getString(
                            2132084682,
                            customerId);

            personalInfo = AesGcmSivParametersParser.concatenate(titlePrefix, name);

            if (((localDirty & 0x6) != 0)) {
                boolean enabled = (model != null) && model.getCpayEnabled();
                // Visibility is VISIBLE when getCpayEnabled is true and GONE otherwise, including
                // when no model is bound; bit 0x40 or 0x20 records which case applied.
                localDirty |= enabled ? 0x40L : 0x20L;
                visibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            visibility = 0;
        }

        // Static views are set only on a full rebind: the hidden setting and alert card are
        // hidden, the header click is attached, and the version text is formatted from a resource.
        if (((localDirty & 0x4) != 0)) {
            this.hiddenSettingView.setVisibility(View.GONE);
            this.accountHeaderSection.setOnClickListener(mCallback16);
            this.alertCard.setVisibility(View.GONE);

            TextView versionTextView = this.mboundView5;
            TextViewUtils.setTextIfChanged(
                    versionTextView,
                    versionTextView.getResources()
                            .getString(2132084683, "3.28.0"));
        }

        if (((localDirty & 0x6) != 0)) {
            this.faqEntryPointView.setVisibility(visibility);
        }

        if (((localDirty & 0x7) != 0)) {
            HeaderSetting header = this.accountHeaderSection;
            Intrinsics.checkNotNullParameter(header, "view");
            if (customerId != null) {
                header.setCustomerId(customerId);
            }

            header = this.accountHeaderSection;
            Intrinsics.checkNotNullParameter(header, "view");
            if (personalInfo != null) {
                header.setCustomerName(personalInfo);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing it replaces any pending bits, because a full rebind
            // covers them all.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object value, int changeId) {
        boolean handled;
        // Source 0 is the profile LiveData registered in executeBindings, and source 1 is the view
        // model registered in setViewModel; other source ids return false.
        if (sourceId == 0) {
            handled = onChangeProfile((LiveData<UserInfo>) value, changeId);
        } else {
            if (sourceId != 1) return false;
            handled = onChangeViewModel((SettingsViewModel2) value, changeId);
        }
        return handled;
    }

    private boolean onChangeProfile(LiveData<UserInfo> liveData, int changeId) {
        // Only change id 0 marks the profile dirty; other ids return false and cause no rebind.
        if (changeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SettingsViewModel2 model, int changeId) {
        if (changeId != 0) return false;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setViewModel(SettingsViewModel2 model) {
        // Registering slot 1 before storing the model routes its later property changes to
        // onChangeViewModel.
        updateRegistration(1, model);
        this.viewModel = model;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // After notifying property id 77, the rebind recomputes the profile text and FAQ
        // visibility because bit 2 is set.
        notifyPropertyChanged(77);
        requestRebind();
    }
}
