/*
 * Runs a reset by chaining child activities from onActivityResume. It first launches discovery
 * (request 11060) until the client data model reports it valid. Then it launches the
 * get-registrations activity (11130) and parses its reply into registrations plus dereg AAID keys.
 * Finally it launches one register activity per dereg key (11100), advancing an index each time.
 * onActivityResult only stores discovery results or flags the base class's result data, leaving
 * the real handling to the next resume. The model, index and parsed reply go into the instance
 * state bundle so the chain survives recreation, and the activity finishes once the keys run out
 * or on any failure.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidoclient.model.ClientDataModel;
import com.mirinix.hyprandroidcommon.fidoclient.model.DiscoverIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.AppRegistration;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegAndDeregOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

/**
 * Resetting flow activity. Currently not subclassed from HyprBaseClientActivity
 */
@Keep
final public class HyprFidoClientAdapterResetActivity extends HyprBaseActivity
{
	/**
	 * Created in restoreState when nothing was saved, passed to the child activities as an extra,
	 * and persisted across recreation.
	 */
	private ClientDataModel clientDataModel;
	/**
	 * Stays null until the get-registrations reply is parsed, and while it is null
	 * onActivityResume launches the get-registrations activity.
	 */
	private GetRegAndDeregOut regAndDeregOut;
	/**
	 * Index of the next dereg key to hand to a register activity, starting at 0 on a fresh start.
	 */
	private int deregAaidIndex;
	private final String logTag = "HYPR_CM_"+HyprFidoClientAdapterResetActivity.class.getSimpleName();

	/**
	 * Runs from both onCreate and onRestoreInstanceState, so on recreation the same saved values
	 * are applied twice and the persona is reapplied.
	 */
	private void restoreState(Bundle savedInstanceState)
    {
    	if (savedInstanceState != null)
    	{
    		clientDataModel = (ClientDataModel) savedInstanceState.getSerializable("DATA_MODEL_KEY");
    		deregAaidIndex = savedInstanceState.getInt("DEREG_AAID_INDEX_KEY", 0);
    		regAndDeregOut = (GetRegAndDeregOut) savedInstanceState.getSerializable("GetRegAndDeregOut_KEY");
    	}
    	else
    	{
    		deregAaidIndex = 0;
    	}
    	
    	// No saved model means a fresh start, so any parsed reply is dropped too and the flow goes
    	// back through discovery and get-registrations.
    	if (clientDataModel == null)
    	{
    		clientDataModel = new ClientDataModel(this);
    		regAndDeregOut = null;
    	}
    	
    	// The persona from the launching intent is reapplied on every restore and overrides any
    	// persona in a restored model.
    	Intent curIntent = this.getIntent();
    	
     	// fill in the extra scope info to customize user interface if available
 		if (curIntent.hasExtra("INTENT_KEY_PERSONA_DATA"))
 		{
 			// hasExtra alone does not rule out a null value under the key.
 			if (curIntent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null)
 			{
 		    	HyprPersona persona = (HyprPersona) curIntent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
 		    	clientDataModel.setHyprPersona(persona);
 			}
 		}
     }
	
	// call out the register activities for the dereg keys, one at a time
	private void processDeregKeys()
	{
		// Keys whose register activity cannot be started (no ASM intent info, backgrounded, or an
		// exception) are skipped, so the loop returns only after one launch succeeds.
		while (true)
		{
			App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1);
			// Stops on a null reply, an empty key list, or an index past the end.
			if (regAndDeregOut == null || regAndDeregOut.getDeregAaidKeys().size() <= 0 || deregAaidIndex >= regAndDeregOut.getDeregAaidKeys().size())
			{
				break;
			}

			DeregAaidKey deregKey = regAndDeregOut.getDeregAaidKeys().get(deregAaidIndex);
			String curAaid = deregKey.getAaid();
			// Stays empty when no registration shares a key id. For example, key ids [k2,k3]
			// against registrations A{k1,k2} and B{k3} match k2 in A first, giving A's app id.
			String curAppId = "";
			// find the corresponding app id from the registrations using the keyids, first match wins
			keySearch:
			for (String curKeyId : deregKey.getKeyIds())
			{
				for (AppRegistration reg : regAndDeregOut.getAppRegistrations())
				{
					if (reg.getKeyIds().contains(curKeyId))
					{
						curAppId = reg.getAppId();
						break keySearch;
					}
						
				}
					
			}
			
			// Advanced before launching, so the resume after this key's register result picks the
			// next key, and a failed launch is not retried.
			deregAaidIndex++;
			
			// launch the 1st one here and let it drive succession from there
			if (startRegisterActivity(curAaid, curAppId))
			{
				return;
			}
		}
	
		// Reached only when no launch succeeded from the current index onward.
		finish();
	}
	
	private boolean startRegisterActivity(String aaid, String appId)
	{
		App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1);
		// The mapping comes from the discovery results stored in onActivityResult under request
		// 11060.
		AsmIntentInfo asmIntentInfo = clientDataModel.getAsmIntentInfo(aaid);
		if (asmIntentInfo != null) 
		{
			String packageName = asmIntentInfo.getPackageName();
			String activityName = asmIntentInfo.getActivityName();
			
			Intent regIntent = new Intent();
			regIntent.setClassName(packageName, activityName);
			try
			{
				if (clientDataModel.getHyprPersona().isValid())
				{
					regIntent.putExtra("INTENT_KEY_PERSONA_DATA", clientDataModel.getHyprPersona());
				}
				
				// completion status message handed to the register activity
        		CompletionStatusMessage msg = new CompletionStatusMessage(Request.Register.name(), 1000, aaid, appId);
	    		msg.setAaid(aaid);
	    		msg.setAppId(appId);
	    			    	
        		String msgStr = msg.getJsonObject().toString();
        		regIntent.putExtra("INTENT_KEY_COMP_STATUS_MESSAGE", msgStr);

				try
				{
					// Checked after building the intent but before launching; when backgrounded,
					// the base class handles it and the caller moves on to the next key.
					HyprException.throwIfBackgrounded(this);
				}
				catch (HyprException e)
				{
					handleHyprException(e);
					return false;
				}
				
				// Request 11100 makes onActivityResult flag the result, and the next resume then
				// continues processDeregKeys.
				startActivityForResult(regIntent, 11100);
				return true;
			}
			catch (Exception e)
			{
				// Any failure while building the extras is logged here and falls through to return
				// false.
				if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
        		{
    				Log.e(logTag, "process failed for msg so not dereg exception", e);
        		}
			}
		}
		else
		{
			if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
    		{
				Log.e(logTag, "process asmIntentInfo was null for aaid:"+aaid);
    		}
		}

		return false;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Discovery results only replace the AAID-to-ASM mapping; nothing is flagged, so the next
		// resume re-checks isDiscoveryValid.
		if (requestCode == 11060)
		{
			if (data != null && data.hasExtra("INTENT_KEY_DISCOVER_RESULTS"))
			{
				DiscoverIntentInfo discoverIntentInfo = (DiscoverIntentInfo) data.getSerializableExtra("INTENT_KEY_DISCOVER_RESULTS");
				clientDataModel.setAaidAsmIntentInfos(discoverIntentInfo.getAaidAsmIntentInfos());
			}
		}
		else if (requestCode == 11100)
		{
			// Only flagged here; onActivityResume reads the request code and message from the same
			// ActivityResultData.
			getActivityResultData().setProcessActivityResult(true);
		}
		else if (requestCode == 11130)
		{
			getActivityResultData().setProcessActivityResult(true);
		}
		else
		{
			// An unknown request code ends the activity.
			Log.e(logTag, "onActivityResult invalid request code: "+requestCode);
			finish();
		}

	}

	@Override
	public final void onActivityResume()
	{
		super.onActivityResume();
		
        // Preset before any branch, so every finish below returns code 10011 with a
        // HYPR_UI_ADAPTER status unless it is overwritten later.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER));
        setResult(10011, returnIntent);

		ActivityResultData activityResultData = getActivityResultData();

		App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1);
        
		// run discovery first while the aaid list is not valid
		if (!clientDataModel.isDiscoveryValid())
		{
			try 
			{
				// Discovery already started but still not valid means it came back without usable
				// results; the throw is caught below, logged, and ends the activity.
				if (clientDataModel.isDiscoveryStarted())
					throw new IllegalStateException("onActivityResume discovery already started");

				Intent intent = new Intent(HyprFidoClientAdapterResetActivity.this, HyprDiscoverActivity.class);
				intent.putExtra("INTENT_KEY_CLIENT_DATA_MODEL", clientDataModel);
	    		if (clientDataModel.getHyprPersona().isValid())
	    			intent.putExtra("INTENT_KEY_PERSONA_DATA", clientDataModel.getHyprPersona());

				try
				{
					HyprException.throwIfBackgrounded(this);
				}
				catch (HyprException e)
				{
					handleHyprException(e);
					return;
				}
				startActivityForResult(intent, 11060);
				// Kept in the model, which is saved with the instance state, so the guard above
				// holds across recreation.
				clientDataModel.setDiscoveryStarted(true);
				return;
			} 
			catch (RuntimeException e) 
			{
				if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
    				Log.e(logTag, "onActivityResume HyprException", e);
			}

			if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
				Log.e(logTag, "onActivityResume discovery failed");

			finish();
		}
		else if (activityResultData != null && activityResultData.isProcessActivityResult())
		{
        	App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1);
        	clientDataModel.restoreCurOpPersist(this);
        	
        	String messageExtra = activityResultData.getMessageExtra();
			int requestCode = activityResultData.getRequestCode();
			
			// handle the return values !
			if (requestCode == 11130)
			{
					// process the AAIDs in the dereg
					try
					{
						Gson gson = new Gson();
						UafMessage uafMessage = gson.fromJson(messageExtra, UafMessage.class);
						if (uafMessage != null) 
						{
							regAndDeregOut = gson.fromJson(uafMessage.getUafProtocolMessage(), GetRegAndDeregOut.class);
							App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1);
							
							// Starts the dereg loop at the current index.
							processDeregKeys();
						}
						else
						{
				    		if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
			    				Log.e(logTag, "processActivityResult uafMessage was null, skipping");

							finish();
						}
					}
					catch (JsonSyntaxException e) 
					{
			    		if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
		    				Log.e(logTag, "processActivityResult exception", e);
		    			
						finish();
					}
			}
			else if (requestCode == 11100)
			{
				// A register child finished, so its result contents are not read and the next
				// dereg key is launched.
				processDeregKeys();
			}
		}
		else if (regAndDeregOut == null)
		{
        	App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1);
			Intent getRegsIntent = new Intent(HyprFidoClientAdapterResetActivity.this, HyprGetRegistrationsActivity.class);
			getRegsIntent.putExtra("INTENT_KEY_CLIENT_DATA_MODEL", clientDataModel);
    		if (clientDataModel.getHyprPersona().isValid())
    			getRegsIntent.putExtra("INTENT_KEY_PERSONA_DATA", clientDataModel.getHyprPersona());
			
			try
			{
				HyprException.throwIfBackgrounded(this);
			} 
			catch (HyprException e) 
			{
				handleHyprException(e);
				return;
			}
			startActivityForResult(getRegsIntent, 11130);
		}
		else
		{
    		// Registrations are already parsed but no child result is pending.
    		if (App.isShowDebug(HyprFidoClientAdapterResetActivity.this, -1))
			{
				Log.e(logTag, "onActivityResume not processing and regs not populated yet, so invalid state. Just returning.");
			}
    		
    		finish();
		}

	}
		
	@Override
	public final void onBackPressed() 
	{
		// back is ignored while the reset runs
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		restoreState(savedInstanceState);
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		restoreState(savedInstanceState);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) 
	{
		outState.putSerializable("DATA_MODEL_KEY", clientDataModel);
		// Stored as a serializable Integer and read back with getInt in restoreState.
		outState.putSerializable("DEREG_AAID_INDEX_KEY", deregAaidIndex);
		outState.putSerializable("GetRegAndDeregOut_KEY", regAndDeregOut);

		super.onSaveInstanceState(outState);
	}	
}
