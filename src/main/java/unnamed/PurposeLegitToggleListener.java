/*
 * Click handler for the legitimate-interest switch of one purpose group. It reads the switch state
 * and saves it through the SDK. It then dispatches a UiEvent of type 11 carrying the group id and
 * status, updates the parent toggle and refreshes the switch.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import org.json.JSONException;

public final class PurposeLegitToggleListener implements View.OnClickListener {
   public final OtConsentGroupFragment host;
   public final String groupId;

   public PurposeLegitToggleListener(OtConsentGroupFragment host, String groupId) {
      this.host = host;
      this.groupId = groupId;
   }

   @Override
   public final void onClick(View view) {
      String groupId = this.groupId;
      OtConsentGroupFragment host = this.host;
      try {
         // Kept as 1 or 0 because the event's consentStatus takes an int, while the SDK and the
         // parent toggle take the boolean.
         int checked = host.legitInterestSwitch.isChecked() ? 1 : 0;
         SwitchCompat toggle = host.legitInterestSwitch;
         host.otSdk.updatePurposeLegitInterest(groupId, checked != 0);
         UiEvent event = new UiEvent(11);
         event.purposeId = groupId;
         event.consentStatus = checked;
         EventDispatcher.dispatch(event, host.eventListener);
         host.applyParentToggle(checked != 0, toggle);
         host.refreshSwitch(host.legitInterestSwitch, true);
      } catch (JSONException e) {
         // A JSONException from any step is logged, and the steps after it do not run.
         OtLogUtil.logException(e, new StringBuilder("Error in setting subgroup consent parent for parentGroupLegitIntToggle "), 6, "OneTrust");
      }
   }
}
