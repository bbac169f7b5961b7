package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Date;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                SheetFragment sheetFragment = (SheetFragment) target;
                sheetFragment.consentManager.updateVendorConsent("general", sheetFragment.vendorId, sheetFragment.toggle.isChecked());

                if (sheetFragment.toggle.isChecked())
                    sheetFragment.onChecked(sheetFragment.toggle);
                else
                    sheetFragment.onUnchecked(sheetFragment.toggle);

                String vendorCustomId = sheetFragment.vendor.optString("VendorCustomId");
                UiEvent task = new UiEvent(15);
                task.purposeId = vendorCustomId;
                task.checked = sheetFragment.toggle.isChecked() ? 1 : 0;
                task.group = "general";

                UiEventListener listener = sheetFragment.listener;
                if (listener != null)
                    listener.onEvent(task);
                else
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");

                break;
            case 1:
                TopicPreferenceDialog topicPreferenceDialog = (TopicPreferenceDialog) target;

                topicPreferenceDialog.dismiss();

                OnValueChangedListener onValueChangedListener = topicPreferenceDialog.listener;
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(6);
                }

                break;
            case 2:
                SearchView searchView = (SearchView) target;

                searchView.j.setText("");
                searchView.i();

                break;
            default:
                CardFragment cardFragment = (CardFragment) target;
                int step = CardFragment.sIndex;
                int next = (step ^ 0x2f) + ((step & 0x2f) << 1);
                CardFragment.sCounter = next % 128;
                DefaultSuccessScreenViewProperties presenter;

                presenter = (DefaultSuccessScreenViewProperties) cardFragment.listener;

                presenter.dispatcher.onItemBound(new AuthResult(AuthTypes.AuthStrength.STRONG, new Date(), null), presenter.request);
                int presenterStep = DefaultSuccessScreenViewProperties.sequenceAlt + 37;
                DefaultSuccessScreenViewProperties.sequence = presenterStep % 128;
                int current = CardFragment.sCounter;
                int following = ((current | 0x57) << 1) - (current ^ 0x57);
                CardFragment.sIndex = following % 128;
                if (following % 2 == 0) {
                    throw null;
                }
        }
    }
}
