package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.client.HyprFidoClientActivity;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.DiscoveryData;
import com.mirinix.hyprandroidcommon.fidomodel.data.HyprAdditionalData;
import com.mirinix.hyprandroidcommon.fidomodel.data.RelyingPartyType;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprFidoClientResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.BaseOperation;

import org.json.JSONException;

public final class HyprFidoClientManager
{
	/**
	 * Log tag made of the fixed prefix plus the simple class name, so it reads
	 * "HYPR_CM_HyprFidoClientManager".
	 */
	private static final String TAG = "HYPR_CM_" + HyprFidoClientManager.class.getSimpleName();

	/**
	 * An empty JSON object sent as the channelBindings extra; only operationStartActivityForResult
	 * puts it on its intent.
	 */
	public static final String CHANNEL_BINDINGS = "{}";

	/**
	 * Starts the FIDO client with a DISCOVER request; fidoData is accepted but not read. It
	 * returns the background exception's status, a 1101 status when no activity can handle the
	 * intent, or a success status that only means the activity was launched. The real outcome
	 * arrives in onActivityResult under request code 12110, where the DISCOVER_RESULT branch of
	 * processFidoIntent parses the discovery data.
	 */
	public final HyprStatusResult discoverStartActivity(HyprBaseActivity baseActivity, final HyprUafOperationData fidoData, HyprUserAgentCallback callback, Class<?> fidoClientActivityClass, HyprPersona persona)
	{
        // check for activity
        Intent intent;
        // An explicit class targets that activity directly, while the implicit action leaves
        // resolution to the system, which throws ActivityNotFoundException below when nothing is
        // registered for it.
        if (fidoClientActivityClass != null)
        {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent(baseActivity, fidoClientActivityClass);
        }
        else
        {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        }

        // check persona
        if(persona != null && persona.isValid()){
            // An invalid persona is left out without any error, and the client then runs with no
            // persona extra.
            intent.putExtra("INTENT_KEY_PERSONA_DATA", persona);
        }

        // add mime type to uaf intent
        intent.setType("application/fido.uaf_client+json");
        // The request type travels as the enum constant's name string; the client answers with its
        // own UAFIntentType extra, which processFidoIntent turns back into a constant with
        // valueOf.
        intent.putExtra("UAFIntentType", UafIntentType.DISCOVER.name());

        try
        {
            // This check comes before the launch so that nothing is started while the app is in
            // the background; the exception goes to the activity's handler and its status is
            // returned, and the callback is not called.
            HyprException.throwIfBackgrounded(baseActivity);
        }
        catch (HyprException e)
        {
            baseActivity.handleHyprException(e);
            return e.getStatusResult();

        }

        try
        {
			// Start Fido Client Activity
			baseActivity.startActivityForResult(intent, 12110);
		}
		catch (ActivityNotFoundException e)
		{
            final String errMsg = "discoverStartActivity ActivityNotFoundException - no FIDO Client Activity found.";

            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            // Two HyprStatusResult objects with the same values are built: one is passed to the
            // callback through reportFailure and the other is returned, so the callback and the
            // caller each hold their own instance.
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1101, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1101, errMsg,  4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

            return result;
		}

        // Success here only means the client activity was started; the caller must wait for
        // onActivityResult to learn the outcome.
        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);

		return result;
	}


    /**
     * Works the same way as discoverStartActivity but sends CHECK_POLICY and uses error code 1102.
     * It shares request code 12110, so the result is told apart only by the returned
     * UAFIntentType: CHECK_POLICY_RESULT, which calls callback.onSuccess with no data.
     */
    public final HyprStatusResult checkPolicyStartActivity(HyprBaseActivity baseActivity, final HyprUafOperationData fidoData, HyprUserAgentCallback callback, Class<?> fidoClientActivityClass, HyprPersona persona)
    {
        // check for activity
        Intent intent;
        if (fidoClientActivityClass != null)
        {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent(baseActivity, fidoClientActivityClass);
        }
        else
        {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        }

        // check persona
        if(persona != null && persona.isValid()){
            intent.putExtra("INTENT_KEY_PERSONA_DATA", persona);
        }

        // add mime type to uaf intent
        intent.setType("application/fido.uaf_client+json");
        intent.putExtra("UAFIntentType", UafIntentType.CHECK_POLICY.name());

        try
        {
            HyprException.throwIfBackgrounded(baseActivity);
        }
        catch (HyprException e)
        {
            baseActivity.handleHyprException(e);
            return e.getStatusResult();

        }

        try
        {
            // Start Fido Client Activity
            baseActivity.startActivityForResult(intent, 12110);
        }
        catch (ActivityNotFoundException e)
        {
            final String errMsg = "checkPolicy ActivityNotFoundException - no FIDO Client Activity found.";

            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1102, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1102, errMsg,  4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

            return result;
        }

        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);

        return result;
    }

	/**
	 * Works out the client class and persona from fidoData, then delegates to the overload below.
	 * If fidoData has no inner data, the class is HyprFidoClientActivity. If the inner data names
	 * a class, that class is used. If the inner data has no class, the class stays null and the
	 * implicit action is used. A null fidoData also leaves the class and persona null.
	 */
	public final HyprStatusResult operationStartActivityForResult(HyprBaseActivity baseActivity, HyprUserAgentCallback callback, final String asmResponse,
															final String aaids, final HyprUafOperationData fidoData)
	{
		Class<?> fidoClientClass = null;
		HyprPersona mPersona = null;
		if(fidoData != null){

			// Check that a fido client activity class was set for this
			if(fidoData.getFidoData() == null){
				fidoClientClass = HyprFidoClientActivity.class;
			}else if(fidoData.getFidoData().getFidoClientClass() != null){
				fidoClientClass = fidoData.getFidoData().getFidoClientClass();
			}else{
                // Inner data without a client class leaves fidoClientClass null, so the next
                // overload sends the implicit FIDO action intent instead of launching
                // HyprFidoClientActivity.
                App.isShowDebug(baseActivity, -1L);
			}

			// check to overwrite persona
			if(fidoData.getPersona() != null){
				mPersona = fidoData.getPersona();
			}
		}

		// The aaids string becomes the opAaid parameter of the overload, so it reaches the message
		// only when an explicit client class is used.
		return operationStartActivityForResult(baseActivity, callback, asmResponse, fidoClientClass, aaids, mPersona);

	}



    /**
     * Sends an ASM response to the client as a UAF_OPERATION request under request code 12110.
     * JSON building errors return 1004 and a missing activity returns 1006; either is also
     * reported when a callback is given. The client's chosen aaids are written back into the data
     * model by onActivityResult.
     */
    public final HyprStatusResult operationStartActivityForResult(HyprBaseActivity baseActivity, HyprUserAgentCallback callback, final String asmResponse,
                                                             Class<?> fidoClientActivityClass,
                                                             final String opAaid,
                                                             HyprPersona persona){

        // Current op aaids are cleared before each operation so that aaids left over from an
        // earlier run are not used; onActivityResult sets them again from the client's result
        // data. With no data model, the reset is skipped.
        if (HyprSetup.getDataModel() != null)
        {
            HyprSetup.getDataModel().getUafFidoData().resetCurrentOpAaids();
        }

        // additional data for the uaf message, carrying the op aaid when given
        HyprAdditionalData additionalData = new HyprAdditionalData();
        // A null or empty opAaid keeps the default HyprAdditionalData; for example, an opAaid of
        // "" sends no aaid at all.
        if(!TextUtils.isEmpty(opAaid)){
            additionalData = new HyprAdditionalData(opAaid);
        }

        // check for activity
        Intent intent;
        // Declared final and assigned once in each branch, so the message always matches the kind
        // of intent chosen.
        final BaseJsonObject uafReqMessage;
        if (fidoClientActivityClass != null) {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent(baseActivity, fidoClientActivityClass);
            // Only the explicit in-app client gets the additional data that carries the op aaid.
            uafReqMessage = new UafMessage(asmResponse, additionalData);
        }
        else {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
            // The implicit intent gets the ASM response with null additional data, so the op aaid
            // is not sent to whatever activity resolves the action.
            uafReqMessage = new UafMessage(asmResponse, null);
        }

        // check persona
        if(persona != null){
            if(persona.isValid()){
                intent.putExtra("INTENT_KEY_PERSONA_DATA", persona);
            }
        }

        // add mime type to uaf intent
        intent.setType("application/fido.uaf_client+json");
        try {
            intent.putExtra("UAFIntentType", UafIntentType.UAF_OPERATION.name());
            intent.putExtra("channelBindings", CHANNEL_BINDINGS);

            // getJsonObject can throw JSONException. That happens before the background check and
            // the launch, so on such an error nothing is started and the 1004 branch below runs.
            intent.putExtra("message", uafReqMessage.getJsonObject().toString());
            if (App.isShowDebug(baseActivity, -1L)) {
                uafReqMessage.getJsonObject();
            }

            try
            {
                // This check sits inside the outer try, but HyprException is caught here directly,
                // so a backgrounded app returns the exception's status and never reaches the
                // JSONException handlers.
                HyprException.throwIfBackgrounded(baseActivity);
            }
            catch (HyprException e)
            {
                baseActivity.handleHyprException(e);
                return e.getStatusResult();
            }

            // With an explicit class this only throws when that class cannot be resolved; with the
            // implicit action it throws when no installed activity handles the action and mime
            // type.
            baseActivity.startActivityForResult(intent, 12110);
        }
		catch (JSONException e)
		{
            final String errMsg = "uafOperation asmRequest JSONException:" + e.toString();

            // reportFailure already does nothing but log when the callback is null; this guard
            // also skips that log line.
            if (callback != null) {
                final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
                HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
                reportFailure(baseActivity, callback, statusResult);
            }

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);

			return result;
		}
		catch (ActivityNotFoundException e)
		{
            final String errMsg = "uafOperation ActivityNotFoundException - no FIDO Client Activity found.";
            if (callback != null) {
                final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
                HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1006, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
                reportFailure(baseActivity, callback, statusResult);
            }

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1006, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);

            return result;
		}

        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);

		return result;
	}


	/**
	 * Starts the default FIDO client to report a completion status, using the current persona.
	 */
	public final HyprStatusResult completionStatusStartActivity(HyprBaseActivity baseActivity, final String reqType, final int statusCode)
	{
		// The client state is set up before the persona is loaded. No callback is passed, so
		// failures are only returned, not reported.
		FidoClientState.getInstance();
		// Always launches HyprFidoClientActivity explicitly, with empty aaid and appId strings, so
		// CompletionStatusMessage never receives null for them.
		return completionStatusStartActivity(baseActivity, null, reqType, statusCode, HyprFidoClientActivity.class, "", "", FidoClientState.loadPersona(baseActivity));
	}

	/**
	 * Starts the FIDO client to report the completion status of an operation.
	 */
	public final HyprStatusResult completionStatusStartActivity(HyprBaseActivity baseActivity, HyprUserAgentCallback callback, final String reqType, final int statusCode, final HyprUafOperationData fidoData)
	{
		// Unlike operationStartActivityForResult, missing inner data leaves the class null here,
		// so the completion status goes out through the implicit action rather than
		// HyprFidoClientActivity. Aaid and appId default to "" and are replaced only by non-empty
		// values.
		Class<?> fidoClientClass = null;

		String aaid = "";
		String appId = "";
		HyprPersona mPersona = null;
		if(fidoData != null){

			// Check that a fido client activity class was set for this
			if(fidoData.getFidoData() != null){
				if(fidoData.getFidoData().getFidoClientClass() != null){
					fidoClientClass = fidoData.getFidoData().getFidoClientClass();
				}
			}

			if(!TextUtils.isEmpty(fidoData.getAaid())){
				aaid = fidoData.getAaid();
			}

			if(!TextUtils.isEmpty(fidoData.getFidoAppId())){
				appId = fidoData.getFidoAppId();
			}

			// check to overwrite persona
			if(fidoData.getPersona() != null){
				mPersona = fidoData.getPersona();
			}
		}

		return completionStatusStartActivity(baseActivity, callback, reqType, statusCode, fidoClientClass, aaid, appId, mPersona);
	}

    /**
     * Starts the FIDO client to report the completion status of an operation.
     */
    public final HyprStatusResult completionStatusStartActivity(HyprBaseActivity baseActivity, HyprUserAgentCallback callback, final String reqType, final int statusCode,
                                                           Class<?> fidoClientActivityClass,
                                                           final String opAaid,
                                                           final String appId,
                                                           HyprPersona persona){

        // check for activity
        App.isShowDebug(baseActivity, -1L);
        Intent intent;
        // An explicit class is launched directly; a null class falls back to the implicit FIDO
        // action, which may fail with ActivityNotFoundException.
        if (fidoClientActivityClass != null) {
            intent = new Intent(baseActivity, fidoClientActivityClass);
        }
        else {
            App.isShowDebug(baseActivity, -1L);
            intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        }

        // check persona
        if(persona != null){
            if(persona.isValid()){
                intent.putExtra("INTENT_KEY_PERSONA_DATA", persona);
            }
        }

        // add mime type to uaf intent
        intent.setType("application/fido.uaf_client+json");

        try{

            intent.putExtra("UAFIntentType", UafIntentType.UAF_OPERATION_COMPLETION_STATUS.name());

            // An empty UafMessage with no additional data fills the "message" extra, while the
            // actual status goes in a separate extra built from reqType, statusCode, opAaid and
            // appId.
            final UafMessage uafReqMessage = new UafMessage("", null);
            intent.putExtra("message", uafReqMessage.getJsonObject().toString());

            final CompletionStatusMessage csReqMessage = new CompletionStatusMessage(reqType, statusCode, opAaid, appId);
            intent.putExtra("INTENT_KEY_COMP_STATUS_MESSAGE", csReqMessage.getJsonObject().toString());


            try
            {
                HyprException.throwIfBackgrounded(baseActivity);
            }
            catch (HyprException e)
            {
                baseActivity.handleHyprException(e);
                return e.getStatusResult();
            }

            // Request code 11070 keeps these results apart from operations. The four-argument
            // onActivityResult returns a success status for it without reading the data. The
            // six-argument one has no case for it, so it logs "NOT HANDLED" when App.isShowRelease
            // returns true and then also returns a success status.
            baseActivity.startActivityForResult(intent, 11070);
        }
        catch (JSONException e)
        {
            final String errMsg = "uafOperation asmRequest JSONException:" + e.toString();

            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            // reportFailure is called without a null check here; the effect is the same as the
            // guarded calls, because reportFailure itself skips onFail when the callback is null.
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

            return result;
        }
        catch (ActivityNotFoundException e)
        {
            final String errMsg = "uafOperation ActivityNotFoundException - no FIDO Client Activity found.";

            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1006, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1006, errMsg, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

            return result;
        }

        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);

        return result;
    }

    /**
     * Marks the persona for cleanup of all deregistered aaids and then starts
     * HyprFidoClientActivity with that persona under request code 12110, so the result goes
     * through the same handling as an operation. The persona must not be null, since its extra
     * data is changed before anything else. No mime type or UAFIntentType extra is set on this
     * intent.
     */
    public final HyprStatusResult resetFidoClientByPersona(HyprBaseActivity hyprBaseActivity, final HyprPersona persona){

        // cleanup for this persona
        persona.getExtraData().setAllDeregAaidsCleanupRequired(true);

        // The flag was set on the persona before it is put into the intent, so the client receives
        // the persona with cleanup already requested.
        Intent intent = new Intent(hyprBaseActivity, HyprFidoClientActivity.class);
        intent.putExtra("INTENT_KEY_PERSONA_DATA", persona);

        try
        {
            HyprException.throwIfBackgrounded(hyprBaseActivity);
        }
        catch (HyprException e)
        {
            hyprBaseActivity.handleHyprException(e);
            // Returns the exception's status, so the caller can tell from the return value that
            // nothing was started.
            return e.getStatusResult();
        }

        // Unlike the other start methods, this launch is not inside a try block, because an
        // explicit in-app class is always used.
        hyprBaseActivity.startActivityForResult(intent, 12110);

        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
        return hyprStatusResult;
    }

	/**
	 * Handles results for request codes 11040 and 12110 when a callback and operation are
	 * available; every other code is logged and gets a success status back. It first records the
	 * client's selected aaids. A RESULT_OK result is validated and processed. For any other result
	 * code, only a RelayFido relying party with OOB enabled reports a failure; every other relying
	 * party gets a success status and no callback.
	 */
	public final HyprStatusResult onActivityResult(HyprBaseActivity baseActivity, int requestCode, int resultCode, final Intent data, final HyprUserAgentCallback callback, BaseOperation baseOperation)
	{

        App.isShowDebug(baseActivity, -1L);
		switch (requestCode)
		{
            case 11040:
            case 12110:
            {
                // The ActivityResultData object is shared through the UI adapter. Its flag is set
                // to true for every handled result and is cleared only in the branch where a
                // mobile-initiated machine unlock is in progress.
                final ActivityResultData activityResultData = HyprSetup.getHyprUiAdapter().getActivityResultData();
                activityResultData.setProcessActivityResult(true);    // Set flag that we will use the results from the activity results

                // The selected aaids are recorded before resultCode is checked, so they are
                // updated even when the client reports failure.
                if(data != null && data.hasExtra("INTENT_KEY_FIDO_CLIENT_DATA"))
                {
                    //Get the fido client data from the activity results
                    HyprFidoClientResultData fidoClientData = (HyprFidoClientResultData) data.getSerializableExtra("INTENT_KEY_FIDO_CLIENT_DATA");
                    HyprSetup.getDataModel().getUafFidoData().setCurrentOpAaids(fidoClientData.getAaidsSelected());

                    if (App.isShowDebug(baseActivity, -1L))
                    {
                        HyprSetup.getDataModel().getUafFidoData().getCurrentOpAaids();
                    }
                }

				// Only a RESULT_OK result reaches validation and processing; cancelled or failed
				// results use the relying party checks below instead.
				if (resultCode == Activity.RESULT_OK)
				{
					// Validation failures have already been reported to the callback inside
					// validateActivityResultIntent. This method also returns the failure status for
					// them.
					final HyprStatusResult hyprStatusResult = validateActivityResultIntent(baseActivity, callback, data);
					if (hyprStatusResult.isSuccess())
					{
                        if (App.isShowDebug(baseActivity, -1L)) {
                            Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                            HyprPrefs.sharedPrefs(baseActivity);
                            Log.e(TAG, "onActivityResult ===========================");
                        }
						return processFidoIntent(baseActivity, data, callback, baseOperation);
					}
					else
					{
                        if (App.isShowDebug(baseActivity, -1L)) {
                            Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                            HyprPrefs.sharedPrefs(baseActivity);
                            Log.e(TAG, "onActivityResult ===========================");
                        }
                        return hyprStatusResult;
					}
				}
				else
				{
                    // Non-OK results for other relying party types fall through to a plain success
                    // status at the end of this block, and the callback is never called for them.
                    if (HyprSetup.getDataModel().getUafFidoData().getRelyingPartyType() == RelyingPartyType.RelayFido)
                    {
                        if (HyprSetup.getDataModel().getUafFidoData().isOobEnabled())
                        {
                            try
                            {
                                // With no remote devices at all, the failure stored in
                                // ActivityResultData goes to the callback and is returned.
                                if (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize() <= 0)
                                {
                                    reportFailure(baseActivity, callback, activityResultData.getHyprStatusResult());
                                    if (App.isShowDebug(baseActivity, -1L)) {
                                        Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                                        HyprPrefs.sharedPrefs(baseActivity);
                                        Log.e(TAG, "onActivityResult ===========================");
                                    }
                                    return activityResultData.getHyprStatusResult();
                                }
                                else if (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().isOobMobileInitiatedMachineUnlockStarted() &&
                                        (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().isUnlockRemoteDeviceStateInProgress() ||
                                                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().isAddRemoteDeviceStateInProgress() ||
                                                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().isDeleteRemoteDeviceStateInProgress()))
                                {
                                    // mobile initiated machine unlock started: leave the result unprocessed
                                    App.isShowDebug(baseActivity, -1L);
                                    // This branch does not return or call the callback, so control
                                    // leaves the try and reaches the success status at the end of
                                    // the else block, with the flag now false.
                                    activityResultData.setProcessActivityResult(false);
                                }
                                else
                                {
                                    // Same failure path as the empty-device case, except that a
                                    // null callback skips reportFailure and its log line.
                                    if (callback != null)
                                    {
                                        reportFailure(baseActivity, callback, activityResultData.getHyprStatusResult());
                                    }
                                    if (App.isShowDebug(baseActivity, -1L)) {
                                        Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                                        HyprPrefs.sharedPrefs(baseActivity);
                                        Log.e(TAG, "onActivityResult ===========================");
                                    }
                                    return activityResultData.getHyprStatusResult();
                                }

                            }
                            catch (HyprException he)
                            {
                                // A HyprException thrown by any of the profile or remote device
                                // getters is logged when App.isShowRelease returns true, then
                                // handled like the empty-device case: the stored status is
                                // reported and returned.
                                if (App.isShowRelease(baseActivity, 65793L)) Log.e(TAG, "onActivityResult hyprException: " + he.toString());
                                reportFailure(baseActivity, callback, activityResultData.getHyprStatusResult());
                                if (App.isShowDebug(baseActivity, -1L)) {
                                    Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                                    HyprPrefs.sharedPrefs(baseActivity);
                                    Log.e(TAG, "onActivityResult ===========================");
                                }
                                return activityResultData.getHyprStatusResult();
                            }

                        }
                    }

                    if (App.isShowDebug(baseActivity, -1L)) {
                        Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                        HyprPrefs.sharedPrefs(baseActivity);
                        Log.e(TAG, "onActivityResult ===========================");
                    }

                    return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
				}
			}
			default:
				// Unknown request codes are only logged; after the switch the method still returns
				// a success status, so callers cannot tell them apart from a handled success.
				if (App.isShowRelease(baseActivity, 65793L)) Log.e(TAG, "onActivityResult NOT HANDLED requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);
		}

        if (App.isShowDebug(baseActivity, -1L)) {
            Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
            HyprPrefs.sharedPrefs(baseActivity);
            Log.e(TAG, "onActivityResult ===========================");
        }

        return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
	}

    /**
     * Overload with no callback or operation, returning the outcome only as a value. A non-OK
     * result returns the client's own status when one was sent, otherwise 10012. An OK result is
     * validated and passed to processFidoIntent with null callback and operation. Request code
     * 11070 always gives success, and any other code gives 10012 with that code in the message.
     */
    public final HyprStatusResult onActivityResult(HyprBaseActivity baseActivity, int requestCode, int resultCode, final Intent data)
    {
        switch (requestCode)
        {
            case 11040:
            case 12110:
            {
                if (resultCode != Activity.RESULT_OK)
                {
                    // data can be null here when the client finished without setting result data,
                    // which leads to the generic 10012 status below.
                    if(data != null && data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")){
                        HyprStatusResult fidoStatusReport = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                        if(fidoStatusReport != null){
                            // pass the client's error back out to the caller
                            if (App.isShowDebug(baseActivity, -1L)) {
                                Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                                HyprPrefs.sharedPrefs(baseActivity);
                                Log.e(TAG, "onActivityResult ===========================");
                            }
                            return fidoStatusReport;
                        }
                    }

                    if (App.isShowDebug(baseActivity, -1L)) {
                        Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                        HyprPrefs.sharedPrefs(baseActivity);
                        Log.e(TAG, "onActivityResult ===========================");
                    }

                    // Reached when the client failed without sending a usable status, or sent the
                    // extra as null.
                    return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 10012, "Unknown Error - HyprStatusResult not returned from FidoClient.", 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                }
                else
                {
                    // With a null callback, validation failures are only logged. The failure
                    // status is then returned at the else branch below.
                    final HyprStatusResult hyprStatusResult = validateActivityResultIntent(baseActivity, null, data);
                    if (hyprStatusResult.isSuccess())
                    {
                        if (App.isShowDebug(baseActivity, -1L)) {
                            Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                            HyprPrefs.sharedPrefs(baseActivity);
                            Log.e(TAG, "onActivityResult ===========================");
                        }
                        // With a null callback, a DISCOVER_RESULT returns 1005 because there is no
                        // listener to take the data. A UAF_OPERATION_RESULT only copies the
                        // message into the success payload, because no operation is there to
                        // complete.
                        return processFidoIntent(baseActivity, data, null, null);
                    }
                    else
                    {
                        if (App.isShowDebug(baseActivity, -1L)) {
                            Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                            HyprPrefs.sharedPrefs(baseActivity);
                            Log.e(TAG, "onActivityResult ===========================");
                        }
                        return hyprStatusResult;
                    }
                }
            }
            case 11070:
            {
                if (App.isShowDebug(baseActivity, -1L)) {
                    Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
                    HyprPrefs.sharedPrefs(baseActivity);
                    Log.e(TAG, "onActivityResult ===========================");
                }
                return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
            }
            default:
                // Any code other than 11040, 12110 and 11070 reaches here and then the 10012
                // return below.
                if (App.isShowRelease(baseActivity, 65793L)) Log.e(TAG, "onActivityResult NOT HANDLED requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);
        }

        if (App.isShowDebug(baseActivity, -1L)) {
            Log.e(TAG, "onActivityResult ======PRINTING OUT DB======\n");
            HyprPrefs.sharedPrefs(baseActivity);
            Log.e(TAG, "onActivityResult ===========================");
        }

        // The message names the code; for example, request code 999 gives "Unknown Error - not
        // handled request code: 999".
        return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 10012, "Unknown Error - not handled request code: " + requestCode, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
    }

    /**
     * The single route for failure reports in this class: it logs the status when App.isShowDebug
     * returns true and calls onFail only when a callback exists, so a null callback never causes
     * an error here.
     */
    private static void reportFailure(HyprBaseActivity baseActivity, HyprUserAgentCallback callback, HyprStatusResult hyprStatusResult)
    {
		if (App.isShowDebug(baseActivity, -1L)) Log.e(TAG, "onCallbackFail statusReport" + hyprStatusResult.toString());

		if (callback != null)
		{
			callback.onFail(baseActivity, hyprStatusResult);
		}
		else
		{
			if (App.isShowDebug(baseActivity, -1L)) Log.e(TAG, "onCallbackFail callback was null.");
		}
	}

	/**
	 * Checks the returned intent in a fixed order: data is present, the errorCode extra exists,
	 * errorCode is 0, the UAFIntentType extra exists, and it is non-empty. The first check that
	 * fails is reported and returns code 1005 with its own message. Because of this order,
	 * processFidoIntent can rely on a non-empty UAFIntentType when this returns success.
	 */
	private static HyprStatusResult validateActivityResultIntent(HyprBaseActivity baseActivity, HyprUserAgentCallback callback, final Intent data)
	{
		if (data == null)
		{
            final String errMessage = "onActivityResult no intent data";
            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

			return result;
		}

		if (!data.hasExtra("errorCode"))
		{
            final String errMessage = "onActivityResult missing extra:errorCode";
            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

			return result;
		}

		// hasExtra has already passed, so the default 255 is used only when the extra is stored
		// with a type other than short, because Bundle returns the default on a type mismatch. An
		// int 0 would therefore read as 255 and fail the next check.
		final short errorCode = data.getShortExtra("errorCode", (short) 255);
		if (errorCode != 0)
		{
            // The code read from the intent goes into the message; for example, an errorCode of 3
            // gives "onActivityResult errorCode extra:3".
            final String errMessage = "onActivityResult errorCode extra:" + errorCode;
            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

			return result;
		}

		if (!data.hasExtra("UAFIntentType"))
		{
            final String errMessage = "onActivityResult missing extra:UAFIntentType";
            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

			return result;
		}

		// Catches an extra that is present but null or "", and also a non-string value, because
		// getStringExtra returns null for it.
		if (TextUtils.isEmpty(data.getStringExtra("UAFIntentType")))
		{
            final String errMessage = "onActivityResult extra:UAFIntentType was empty.";
            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

			return result;
		}

		return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
	}

	/**
	 * Acts on a validated result by the UAFIntentType the client returned. DISCOVER_RESULT passes
	 * parsed DiscoveryData to the callback. CHECK_POLICY_RESULT signals plain success.
	 * UAF_OPERATION_RESULT lets baseOperation complete the operation with the returned message.
	 * Every other type, and every missing piece, gives a 1005 failure that is reported and
	 * returned.
	 */
	private static HyprStatusResult processFidoIntent(HyprBaseActivity baseActivity, Intent data, final HyprUserAgentCallback callback, final BaseOperation baseOperation)
	{
		if (data == null)
		{
            final String errMessage = "processFidoIntent data was null.";
            final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
            HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
            reportFailure(baseActivity, callback, statusResult);

            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

			return result;
		}

		// valueOf needs the extra to be a constant's exact name, or it throws
		// IllegalArgumentException; validateActivityResultIntent only ensured that the extra is
		// present and non-empty.
		final UafIntentType uafIntentType = UafIntentType.valueOf(data.getStringExtra("UAFIntentType"));

        App.isShowDebug(baseActivity, -1L);

		switch (uafIntentType)
		{
			case DISCOVER_RESULT:

				if (data.hasExtra("discoveryData"))
				{
					final String discoveryJson = data.getStringExtra("discoveryData");

					// The discovery data arrives as a JSON string and Gson maps it onto
					// DiscoveryData.
					final DiscoveryData discoveryData = new Gson().fromJson(discoveryJson, DiscoveryData.class);
					// Without a callback, the parsed data has nowhere to go, so a 1005 failure is
					// returned; reportFailure only logs here because the callback is null.
					if (callback != null)
					{
						callback.onSuccess(baseActivity, discoveryData);
                        return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
					}
					else
					{
                        final String errMessage = "processFidoIntent HyprAuthenticatorListener was null, exiting. IntentType:" + uafIntentType;
                        final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
                        HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
                        reportFailure(baseActivity, callback, statusResult);

                        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

                        return result;
                    }
				}
				else
				{
                    final String errMessage = "processFidoIntent no DiscoveryData in intent data.";
                    final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
                    HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
                    reportFailure(baseActivity, callback, statusResult);

                    HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

                    return result;
                }

			case CHECK_POLICY_RESULT:
				// Success is returned whether or not a callback exists; a missing callback is only
				// logged when App.isShowRelease returns true.
				if (callback != null)
				{
					callback.onSuccess(baseActivity);
				}
				else
                {
					if (App.isShowRelease(baseActivity, 65793L)) Log.e(TAG, "processFidoIntent HyprAuthenticatorListener was null, exiting. IntentType:" + uafIntentType);
				}
                return new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);

			case UAF_OPERATION_RESULT:
            {
                // The status starts as a success. Only the extra data from the client's status is
                // copied onto it, not the client's status codes.
                HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);

                if (data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT"))
                {
                    // get decorating extra data
                    HyprStatusResult hyprStatusResultExtra = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                    if (hyprStatusResultExtra != null)
                    {
                        hyprStatusResult.setStatusExtraData(hyprStatusResultExtra.getStatusExtraData());
                    }
                }

				// With no message extra, completeOperation is not called and the status is
				// returned with no payload.
				if (data.hasExtra("message"))
				{
					String message = data.getStringExtra("message");

					App.isShowDebug(baseActivity, -1L);

					// A null or empty message is turned into "", so completeOperation and the
					// payload never receive null.
					if (TextUtils.isEmpty(message))
					{
						message = "";
					}

					try
					{
						if (baseOperation != null)
						{
							// The operation finishes with its own stored operation data and the
							// client's message; a null baseOperation, as in the four-argument
							// onActivityResult, skips this step.
							baseOperation.completeOperation(baseActivity, callback, baseOperation.getOperationData(), message);
						}

                        // The payload is set only after completeOperation returns normally, so a
                        // thrown HyprException leaves no payload behind.
                        hyprStatusResult.setSuccessPayload(message);
					}
					catch (HyprException hyprException)
					{
						// The callback gets the exception's own status, while the caller gets a
						// separate 1005 status whose message is the exception's text.
						reportFailure(baseActivity, callback, hyprException.getStatusResult());

						final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
						HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, hyprException.toString(), 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
						return statusResult;
					}
				} // end if has message

                return hyprStatusResult;
			} // end case UAF_OPERATION_RESULT

			// Every UafIntentType without a case above, including request types such as DISCOVER,
			// ends here with a reported 1005 failure.
			default:
            {
                final String errMessage = "processFidoIntent invalid UafIntentType" + uafIntentType;
                final HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
                HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);
                reportFailure(baseActivity, callback, statusResult);

                HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1005, errMessage, 4010, baseActivity.getString(R.string.hypr_error_display_operation_failed), resolveAction);

                return result;
            }
		}
	}




}
