/*
 * Reacts to a purpose toggle by writing the group's legit interest state to the consent SDK,
 * reporting a UI event and keeping parent and sub groups in step. A top-level group with sub
 * groups pushes the new state to each sub group. A sub group without sub groups of its own clears
 * its parent when unchecked, and sets it when checked only if the status helper allows. Afterwards
 * the adapter redraws and the holder's state moves to 2 or 3.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final PurposeViewHolder holder;

  public HeaderCheckListener(PurposeViewHolder purposeViewHolder) {
    this.holder = purposeViewHolder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    PurposeViewHolder purposeViewHolder = this.holder;
    String groupId = purposeViewHolder.groupJson.optString("CustomGroupId");
    purposeViewHolder.sdk.updatePurposeLegitInterest(groupId, isChecked);
    // The event carries the group id and the new state as 1 or 0; without a listener it is only
    // logged.
    UiEvent executorTask = new UiEvent(11);
    executorTask.purposeId = groupId;
    executorTask.checked = isChecked ? 1 : 0;
    UiEventListener sessionHandle = purposeViewHolder.uiEventListener;
    if (sessionHandle != null) {
      sessionHandle.onEvent(executorTask);
    } else {
      OTLogger.a(
          6,
          "OneTrust",
          "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
    }
    if (purposeViewHolder.groupJson.has("SubGroups")
        && StringUtils4.isNullOrEmpty(purposeViewHolder.groupJson.optString("Parent"))) {
      // A top-level group passes its state on to all of its sub groups.
      OTPublishersHeadlessSDK sdk = purposeViewHolder.sdk;
      JSONObject groupJson = purposeViewHolder.groupJson;
      try {
        // The SubGroups array is looked up again on each iteration; a failure partway stops the
        // loop, leaving earlier sub groups updated, and is logged.
        for (int i = 0; i < groupJson.getJSONArray("SubGroups").length(); i++) {
          sdk.updatePurposeLegitInterest(
              groupJson.getJSONArray("SubGroups").getJSONObject(i).optString("CustomGroupId"), isChecked);
        }
      } catch (Exception e) {
        MiscHelpers.logError(
            e,
            new StringBuilder("error while updating subgroup LI status on TV, err : "),
            6,
            "OneTrust");
      }
    } else if (!purposeViewHolder.groupJson.has("SubGroups")
        && !StringUtils4.isNullOrEmpty(purposeViewHolder.groupJson.optString("Parent"))) {
      // A sub group updates the state of its parent group.
      String parentId = purposeViewHolder.groupJson.optString("Parent");
      if (!isChecked) {
        purposeViewHolder.sdk.updatePurposeLegitInterest(parentId, false);
      } else {
        try {
          // Checking a sub group sets the parent only when shouldEnableParent agrees; a
          // JSONException from it is logged and the parent is left as is.
          if (ConsentStatusHelper.getInstance().shouldEnableParent(parentId, purposeViewHolder.sdk)) {
            purposeViewHolder.sdk.updatePurposeLegitInterest(parentId, true);
          }
        } catch (JSONException e) {
          MiscHelpers.logError(
              e,
              new StringBuilder("error while updating parent LI status on TV, err: "),
              6,
              "OneTrust");
        }
      }
    }
    // The adapter may be null; when present, all rows redraw to show the new states.
    RecyclerView.Adapter<?> adapter = purposeViewHolder.adapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    int previousState = purposeViewHolder.state;
    // State 0 or 2 becomes 2 and any other value becomes 3; for example, 1 or 3 becomes 3.
    purposeViewHolder.state = (previousState == 0 || previousState == 2) ? 2 : 3;
  }
}
