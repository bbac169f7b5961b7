/*
 * Holds the strings that OnlineHelper reads when it builds its JSON request bodies and fills URL
 * placeholders. Each constructor fills the subset of fields one use case needs, and fields it
 * leaves out stay null. The no-argument constructor is paired with the chained setters for suid
 * and the Kinibi version string. Instances are not changed afterwards by the shown code.
 */
package com.talnobex.components.thpagent.agent;

import android.util.Base64;

import com.talnobex.asn1types.gp.UnblockSDRequest;

/**
 * Holds the data used to build the online requests.
 */
class OnlineParameters {

    private String suid;
    private String sdUUID;
    private String otahandlerResponse;
    private String taVersion;
    private String taUUID;
    private String encryptedSymmetricKey;
    private String kinibiVersionString;

    public OnlineParameters() {
        // Empty
    }

    /**
     * Returns this so setters chain, e.g. new
     * OnlineParameters().setSuid(s).setKinibiVersionString(v).
     */
    public OnlineParameters setSuid(String suid)
    {
        this.suid = suid;
        return this;
    }

    public OnlineParameters setKinibiVersionString(String kinibiVersionString)
    {
        this.kinibiVersionString = kinibiVersionString;
        return this;
    }

    /**
     * For RecordActivation
     * @param suid
     * @param taUUID
     */
    public OnlineParameters(String suid, String taUUID)
    {
        this.suid = suid;
        this.taUUID = taUUID;
        // sdUUID becomes an empty string rather than null, while taVersion and otahandlerResponse
        // stay null.
        this.sdUUID = "";
        this.encryptedSymmetricKey = null;
    }

	/**
	 * for UNBLOCK
	 * @param rawUnblockResponse
	 * @param taVersion
	 * @param taUUID
	 */
    public OnlineParameters(byte[] rawUnblockResponse, String suid, String sdUUID, String taUUID, Long taVersion)
    {
        this.suid = suid;
        this.sdUUID = sdUUID;
        this.taUUID = taUUID;
        // A null version becomes "" so the request still carries a taVersion value; 42L becomes
        // "42".
        this.taVersion = taVersion==null?"":Long.toString(taVersion);
        // Base64 with NO_WRAP keeps the payload on one line before it is put into the
        // "otahandler-response" JSON field.
        this.otahandlerResponse = Base64.encodeToString(rawUnblockResponse, Base64.NO_WRAP);
        this.encryptedSymmetricKey = null;
    }

	/**
	 * for UNBLOCK+DECRYPTION
	 * @param unblockSDRequest
	 * @param taVersion
	 * @param taUUID
	 * @param encryptedSymmetricKey
	 */
	public OnlineParameters(
		UnblockSDRequest unblockSDRequest,
		Long taVersion,
		String taUUID,
		String encryptedSymmetricKey)
    {
        // suid and sdUUID are taken from the request's crypto data as hex strings of the value
        // octets, then substituted for {suid} and {l2uuid} in URLs.
        this.suid = unblockSDRequest.getContainerContent().getCmdRespPayload().getCryptoData().getUnblockSDResponseCryptoData()
	        .getSuid().getUUID().getValueOctetsAsHexString();
        this.sdUUID = unblockSDRequest.getContainerContent().getCmdRespPayload().getCryptoData().getUnblockSDResponseCryptoData()
	        .getSdUUID().getValueOctetsAsHexString();
        this.taVersion = taVersion == null ? "" : Long.toString(taVersion);
        this.otahandlerResponse = Base64.encodeToString(unblockSDRequest.toByteArray(), Base64.NO_WRAP);
        this.taUUID = taUUID;
        // OnlineHelper sends this as "installExtraData" for the decryption-key use cases.
        this.encryptedSymmetricKey = encryptedSymmetricKey;
    }

    public String getSuid()
    {
        return suid;
    }

    public String getSdUUID() {
        return sdUUID;
    }

    public String getOtahandlerResponse() {
        return otahandlerResponse;
    }

    public String getTaUUID() {
        return taUUID;
    }

    public String getTaVersion()
    {
        return taVersion;
    }


    public String getEncryptedSymmetricKey() {
        return encryptedSymmetricKey;
    }

    /**
     * May be null; createHash then leaves it out of the auth-token digest.
     */
    public String getKinibiVersion() { return kinibiVersionString; }

    @Override
    public String toString() {
        // kinibiVersionString is not included.
        return "OnlineParameters{" +
                "suid='" + suid + '\'' +
                ", sdUUID='" + sdUUID + '\'' +
                ", otahandlerResponse='" + otahandlerResponse + '\'' +
                ", taVersion='" + taVersion + '\'' +
                ", taUUID='" + taUUID + '\'' +
                ", encryptedSymmetricKey='" + encryptedSymmetricKey + '\'' +
                '}';
    }
}
