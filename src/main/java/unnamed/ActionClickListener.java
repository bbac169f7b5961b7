/*
 * Routes a view click to one of several handlers, chosen by the integer action and by which
 * constructor built the listener. With one object, action 0 saves a sheet's vendor consent toggle
 * and sends a UI event, 1 dismisses a topic dialog and reports value 6, 2 clears a search view,
 * and any other value reports a strong authentication result through a card fragment's presenter.
 * With two objects, the table differs: 0 passes an edit text's content to an activity, 1 hands a
 * toolbar to its screen, and any other value cancels a delegated authentication callback and then
 * calls r() on the second object. Each handler casts target and second to the types it expects, so
 * a listener built with other types fails with ClassCastException on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchView;
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import fr.melvania.android.model.AuthenticationResult;

import java.util.Date;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the handler; the same number means a different handler depending on paired.
     */
    public final int action;
    public final Object target;
    /** The second object of a listener made with two; paired marks those, whose actions differ. */
    public final Object second;
    public final boolean paired;

    /**
     * Single-object form: second stays null and paired is false, so clicks go through the switch
     * in onClick.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
        this.second = null;
        this.paired = false;
    }

    /**
     * Two-object form: paired is true, so every click goes to onPairedClick and the switch in
     * onClick is never reached.
     */
    public ActionClickListener(final int type, final Object first, final Object second) {
        this.action = type;
        this.target = first;
        this.second = second;
        this.paired = true;
    }

    @Override
    public final void onClick(View v) {
        // Paired listeners use their own action table, so this check must come before the
        // single-object switch.
        if (paired) {
            onPairedClick();
            return;
        }
        switch (action) {
            case 0:
                SheetFragment sheetFragment = (SheetFragment) target;
                // The consent store is updated with the toggle's current state before the checked
                // or unchecked callback runs.
                sheetFragment.consentManager.updateVendorConsent("general", sheetFragment.vendorId, sheetFragment.toggle.isChecked());

                if (sheetFragment.toggle.isChecked())
                    sheetFragment.onChecked(sheetFragment.toggle);
                else
                    sheetFragment.onUnchecked(sheetFragment.toggle);

                String vendorCustomId = sheetFragment.vendor.optString("VendorCustomId");
                // Event type 15 carries the vendor's custom id as purposeId and the toggle as 1 or
                // 0; a checked toggle gives checked = 1 and group "general".
                UiEvent task = new UiEvent(15);
                task.purposeId = vendorCustomId;
                task.checked = sheetFragment.toggle.isChecked() ? 1 : 0;
                task.group = "general";

                UiEventListener listener = sheetFragment.listener;
                // With no listener set, the event is dropped and only an error at level 6 is
                // logged.
                if (listener != null)
                    listener.onEvent(task);
                else
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");

                break;
            case 1:
                TopicPreferenceDialog topicPreferenceDialog = (TopicPreferenceDialog) target;

                // The dialog is dismissed first, so the listener sees value 6 after the dialog is
                // gone.
                topicPreferenceDialog.dismiss();

                OnValueChangedListener onValueChangedListener = topicPreferenceDialog.listener;
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(6);
                }

                break;
            case 2:
                SearchView searchView = (SearchView) target;

                // Empties the search text field and then calls i() on the view.
                searchView.j.setText("");
                searchView.i();

                break;
            default:
                // Reached by any action other than 0, 1 and 2, for example 3 or -1.
                CardFragment cardFragment = (CardFragment) target;
                int step = CardFragment.sIndex;
                // XOR plus twice the AND equals plain addition, so next is step + 47; a step of 1
                // gives 48, and sCounter keeps it modulo 128.
                int next = (step ^ 0x2f) + ((step & 0x2f) << 1);
                CardFragment.sCounter = next % 128;
                DefaultSuccessScreenViewProperties presenter;

                // The fragment's listener must be a DefaultSuccessScreenViewProperties, or this
                // cast throws ClassCastException.
                presenter = (DefaultSuccessScreenViewProperties) cardFragment.listener;

                // Reports a STRONG result stamped with the current time and a null third argument,
                // together with the presenter's stored request.
                presenter.dispatcher.onItemBound(new AuthResult(AuthTypes.AuthStrength.STRONG, new Date(), null), presenter.request);
                int presenterStep = DefaultSuccessScreenViewProperties.sequenceAlt + 37;
                DefaultSuccessScreenViewProperties.sequence = presenterStep % 128;
                int current = CardFragment.sCounter;
                // Same add-by-bit-ops pattern, giving current + 87; a current of 48 gives 135,
                // stored as 7 in sIndex.
                int following = ((current | 0x57) << 1) - (current ^ 0x57);
                CardFragment.sIndex = following % 128;
                if (following % 2 == 0) {
                    throw null;
                }
        }
    }

    /**
     * Handles listeners made with two objects; target and second are cast per action in the same
     * way as in onClick.
     */
    private void onPairedClick() {
        switch (this.action) {
            default: {
                final AuthenticationResult result = (AuthenticationResult) this.target;
                final androidx.navigation.d navController = (androidx.navigation.d) this.second;
                // Fails with NullPointerException when the second object is null, before the
                // callback is cancelled.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                ((AuthenticationResult.Delegated) result).getCallback().onCancel();
                navController.r();
                return;
            }
            case 1: {
                final ToolbarScreen screen = (ToolbarScreen) this.target;
                final MaterialToolbar materialToolbar = (MaterialToolbar) this.second;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Both objects are checked before the toolbar is handed to the screen, so a null
                // never reaches handleToolbarClick.
                Intrinsics.checkNotNullParameter(materialToolbar, "$this_with");
                screen.handleToolbarClick(materialToolbar);
                return;
            }
            case 0: {
                final DeveloperActivationActivity developerActivationActivity = (DeveloperActivationActivity) this.target;
                EditText editText = (EditText) this.second;
                Intrinsics.checkNotNullParameter(developerActivationActivity, "this$0");
                // The text is read at click time, so the activity gets whatever the field holds at
                // that moment.
                developerActivationActivity.k(editText.getText().toString());
                return;
            }
        }
    }
}
