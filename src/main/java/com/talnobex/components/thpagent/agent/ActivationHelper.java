/*
 * Builds the preference key names and action labels for one TEE client and TA UUID pair, caching
 * each key after its first build; because both inputs are fixed at construction, a cached key
 * never goes stale.
 */
package com.talnobex.components.thpagent.agent;

class ActivationHelper {
	private TEEClients teeUsed;
	
	private String taUUID;
	
	private String firstActivationKey;
	
	private String lastActivationKey;
	
	private String suidKey;
	
	public ActivationHelper(final TEEClients teeUsed, final String taUUID) {
		this.teeUsed = teeUsed;
		this.taUUID = taUUID;
	}
	
	/**
	 * Joins base, client internal name and UUID with underscores, so base "firstActivation", name
	 * "X" and UUID "ab" give "firstActivation_X_ab".
	 */
	private String getKey(final String base) {
		StringBuilder prefixed = new StringBuilder(base).append("_");
		
		prefixed.append(this.teeUsed.getInternalName());
		
		prefixed.append("_");
		
		prefixed.append(this.taUUID);
		
		String ret = prefixed.toString();
		return ret;
	}
	
	public String getActionLabel(final ActivationAction action) {
		// No separator here, unlike getKey.
		String actionLabel = this.teeUsed.getInternalName() + action.getAction();
		return actionLabel;
	}

	public String getFirstActivationKey() {
		if (this.firstActivationKey == null)
			this.firstActivationKey = this.getKey("firstActivation");
		
		return this.firstActivationKey;
	}

	public String getLastActivationKey() {
		if (this.lastActivationKey == null)
			this.lastActivationKey = this.getKey("lastActivation");
		
		return this.lastActivationKey;
	}

	public String getSUIDKey() {
		if (this.suidKey == null) 
			this.suidKey = this.getKey("iSUID");
		
		return this.suidKey;
	}
}
