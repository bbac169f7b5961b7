/*
 * Holds the agent's settings, with defaults set in the constructor, and decides which TEE client
 * to use by combining an in-memory choice with the value persisted under the "tee" preference.
 * setTeecChoice writes both places, and getTeecChoice reads the preference unless
 * ignoreStoredSettings is on.
 */
package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.velvefen.pcd.util.asn1.BERDecoder;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.logging.Level;

class Configuration {

	static final boolean USE_TDP = true;

	static final int REACTIVATION_DELAY_IN_DAYS = 30;
	/**
	 * The long cast must come first: 30 days is 2,592,000,000 ms, above the int maximum of
	 * 2,147,483,647, so int arithmetic would overflow.
	 */
	static final long REACTIVATION_DELAY_IN_MS = ((long) REACTIVATION_DELAY_IN_DAYS) * 86400 * 1000; 
	
	static final String SUID_PLACEHOLDER = "{suid}";
	static final String L2UUID_PLACEHOLDER = "{l2uuid}";
	static final String TAUUID_PLACEHOLDER = "{tauuid}";
	
	static final String UNBLOCK_CMD_KEY = "authorizationResponse";
	static final String SYMMETRIC_KEY_STOREDATA_KEY = "installExtraData";
	
	private Logger log;
	
	private TEEMode teeMode;
	
	private TEEClients teeClient;
	
	private LogLevel logLevel;
		
	private String developerPayload;
	
	private String serverUrl;
	
	private UseCases useCase;
	
	private boolean ignoreStoredSettings;

	private boolean httpsRequired;
	
	private String baseUrl;
	private List<X509Certificate> certificates;
	private String deviceCertsRepoBaseUrl;
	private List<X509Certificate> deviceCertsRepoCertificates;

	private int serverTimeout;

	private int retries;
	
    public Configuration() {
    	this.serverTimeout = 2000;
    	this.retries = 3;
    	this.teeMode = TEEMode.FALLBACK;
    	this.teeClient = TEEClients.NO_TEE_CLIENT_USED;
    	this.ignoreStoredSettings = false;
    	this.httpsRequired = false;
    	this.logLevel = Values.DEFAULT_LOGLEVEL;
    	// Built with the default level; setLogLevel later adjusts this logger's level rather than
    	// replacing it.
    	this.log = new Logger(this.logLevel, "Configuration", this.useCase);
    }
	
    // Getters

    public String getDeveloperPayload() {
		return this.developerPayload;
	}
	
    public LogLevel getLogLevel() {
		return this.logLevel;
	}
	
    public TEEMode getTeeMode() {
		return this.teeMode;
	}

    /**
     * When stored settings are not ignored, a stored client other than NO_TEE_CLIENT_USED wins;
     * otherwise the in-memory teeClient is returned. A missing preference reads as code 0.
     */
    public TEEClients getTeecChoice(final SharedPreferences preferences) {
    	if (this.ignoreStoredSettings) {
        	this.log.debug("getTeecChoice [ignoreExistingTeeChoice=true]: using " + this.teeClient);
    		return this.teeClient;
    	}
    	
    	TEEClients fromConfigFile = TEEClients.getTEEClientFromCode(preferences.getInt("tee", 0));
    	this.log.debug("getTeecChoice [ignoreExistingTeeChoice=false]: got " + fromConfigFile);
    	if (fromConfigFile != TEEClients.NO_TEE_CLIENT_USED) {
    		return fromConfigFile;
    	}
    	else {
    		return this.teeClient;
    	}
    }

    public UseCases getUseCase() {
		return this.useCase;
	}

	public boolean isHttpsRequired() {
		return httpsRequired;
	}
	public boolean isIgnoreStoredSettings() {
		return this.ignoreStoredSettings;
	}
	
	// Setters
    public void setDeveloperPayload(final String payload) {
    	this.developerPayload = payload;
    }
    
    public void setIgnoreStoredSettings(final boolean ignoreStoredSettings) {
    	this.ignoreStoredSettings = ignoreStoredSettings;
    }
    
    public void setLogLevel(final LogLevel logLevel) {
    	this.logLevel = logLevel;
        // Turns off the BER decoder's java.util.logging output whatever level is passed.
        java.util.logging.Logger.getLogger(BERDecoder.class.getName()).setLevel(Level.OFF);
        this.log.setLevel(logLevel);
    }
    
    public void setTeeMode(final TEEMode teeMode) {
    	this.teeMode = teeMode;
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public void setTeecChoice(final SharedPreferences preferences, final TEEClients teeClient) {
    	// The in-memory choice is kept too, so it is the result whenever ignoreStoredSettings is
    	// on.
    	this.teeClient = teeClient;
    	SharedPreferences.Editor editor = preferences.edit();
    	editor.putInt("tee", teeClient.getValue());
    	// commit writes synchronously, so the value is persisted before this method returns.
    	editor.commit();
    }

    public void setUseCase(final UseCases useCase) {
    	this.useCase = useCase;
    }
}
