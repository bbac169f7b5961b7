/*
 * Fetches registrations through the shared client activity base, supplying it a get-registrations
 * intent manager that is created fresh or restored from saved state.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import java.io.Serializable;

final public class HyprGetRegistrationsActivity extends HyprBaseClientActivity
{
	private final String logTag3 = "HYPR_CM_"+HyprGetRegistrationsActivity.class.getSimpleName();

	@Override
	public final IntentManagerBase getNewIntentManager() 
	{
		return new IntentManagerGetRegs();
	}

	@Override
	public final IntentManagerBase restoreIntentManager(Serializable curIntentManager) 
	{
		// A restored object of any other type fails this cast with ClassCastException.
		return (IntentManagerGetRegs) curIntentManager;
	}

	@Override
	public final void onBackPressed() 
	{
		// back is ignored while the registrations are fetched
	}
	
	
}
