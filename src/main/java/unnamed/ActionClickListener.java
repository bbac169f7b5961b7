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
                ExecutorTask task = new ExecutorTask(15);
                task.customId = vendorCustomId;
                task.value = sheetFragment.toggle.isChecked() ? 1 : 0;
                task.group = "general";

                SessionHandle listener = sheetFragment.listener;
                if (listener != null)
                    listener.send(task);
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
                int step = CardFragment.sequenceAlt;
                int next = (step ^ 0x2f) + ((step & 0x2f) << 1);
                CardFragment.sequence = next % 128;
                Presenter presenter;

                presenter = (Presenter) cardFragment.listener;

                presenter.dispatcher.post(new CardEvent(AuthTypes.AuthStrength.STRONG, new Date()), presenter.request);
                int presenterStep = Presenter.sequenceAlt + 37;
                Presenter.sequence = presenterStep % 128;
                int current = CardFragment.sequence;
                int following = ((current | 0x57) << 1) - (current ^ 0x57);
                CardFragment.sequenceAlt = following % 128;
                if (following % 2 == 0) {
                    throw null;
                }
        }
    }
}
