/*
 * Declares what a FIDO client activity exposes to helper code: its result data, base activity and
 * data model, starting discovery or AAID choice (both may throw HyprException), and reporting
 * success, reset completion or failure.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.ClientDataModel;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

public interface HyprFidoClientInterface 
{
	String getReturnIntentTypeName();
	ActivityResultData getActivityResultData();
	HyprBaseActivity getBaseActivity();
	ClientDataModel getClientDataModel();
	void startDiscovery() throws HyprException;
	void openChooseAaidActivity() throws HyprException;
	/**
	 * Two overloads report a finished operation: protocol, message and completion-status texts
	 * with the intent, or status, auth id and AAID strings.
	 */
	void processActivityFinishResult(String fidoProtocol, String fidoMessage, String completionStatusMsg, HyprStatusResult hyprStatusResult, Intent curIntent);
	void processActivityFinishResult(String status, String authId, String aaid, HyprStatusResult curHyprStatusResult);
	void processResetActivityFinishResult();
	void returnFailFinish(String errorMessage, HyprStatusResult hyprStatusResult);
}
