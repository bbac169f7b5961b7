/*
 * Holds the four components of an ASN.1 SEQUENCE under APPLICATION tag 21: an Integer version, the
 * authorizing UUID, the TokenConstraints and the KeyRefParameters. Plain getters and setters
 * expose each part. Two public constructors exist: one takes the finished parts, the other
 * assembles TokenConstraints and KeyRefParameters itself from loose values. A private no-argument
 * constructor leaves every field null.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintDeviceId;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;
import com.talnobex.asn1types.gp.tokenConstraints.TokenConstraints;

/*
 * AuthorizationTokenPayload ::= SEQUENCE {  -- AP 
 *    version      INTEGER,
 *    authorizingSD  UUID,
 *    tCnstr         TokenConstraints,
 *    keyRefParams     KeyRefParameters
 *    }
 */

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 21)
public class AuthorizationTokenPayload extends ASN1Encodable {
    @Position(0)
    private Integer version;
    @Position(1)
    private UUID authorizingSd;
    @Position(2)
    private TokenConstraints tokenConstraints;
    @Position(3)
    private KeyRefParameters keyRefParameters;
    
    /** Constructeur utiliser par le décodeur, et donc la réflexion. */
    @SuppressWarnings("unused")
    private AuthorizationTokenPayload(){}

	/**
	 * @return the authorizingSd
	 */
	public UUID getAuthorizingSd() {
		return authorizingSd;
	}

	/**
	 * @return the keyRefParameters
	 */
	public KeyRefParameters getKeyRefParameters() {
		return keyRefParameters;
	}

	/**
	 * @return the tokenConstraints
	 */
	public TokenConstraints getTokenConstraints() {
		return tokenConstraints;
	}

	/**
	 * @return the version
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * @param authorizingSd the authorizingSd to set
	 */
	public void setAuthorizingSd(UUID authorizingSd) {
		this.authorizingSd = authorizingSd;
	}

	/**
	 * @param keyRefParameters the keyRefParameters to set
	 */
	public void setKeyRefParameters(KeyRefParameters keyRefParameters) {
		this.keyRefParameters = keyRefParameters;
	}

	/**
	 * @param tokenConstraints the tokenConstraints to set
	 */
	public void setTokenConstraints(TokenConstraints tokenConstraints) {
		this.tokenConstraints = tokenConstraints;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * Stores the four given parts unchanged, with no null checks; the parameter authorizingDS
	 * feeds the authorizingSd field.
	 */
	public AuthorizationTokenPayload(
    		Integer version,
    		UUID authorizingDS, 
    		TokenConstraints tokenConstraints, 
    		KeyRefParameters keyRefParameters) {
    	this.version = version;
    	this.tokenConstraints = tokenConstraints;
    	this.authorizingSd = authorizingDS;
    	this.keyRefParameters = keyRefParameters;
    }
    
    /**
     * Builds the nested objects from raw values: the constraints get the device id plus a params
     * digest made from AT_dh, dh_number and appParams_hash, and the key reference pairs key_uuid
     * with crypto parameters made from cryptoOpParam_AlgoID and teeOpModeID.
     */
    public AuthorizationTokenPayload(
    		UUID authorizingSD_UUID,
    		Algorithm AT_dh,
    		int dh_number,
    		byte[] appParams_hash,
    		Algorithm cryptoOpParam_AlgoID,
    		TEEOperationMode teeOpModeID,
    		ObjectId key_uuid,
    		int AP_version,
    		ConstraintDeviceId tokenConstraints_deviceIdentifier) {
    	
    	// A fresh TokenConstraints is filled through setters; only setDeviceId and setParamsDigest
    	// are called here.
    	tokenConstraints = new TokenConstraints();
		tokenConstraints.setDeviceId(tokenConstraints_deviceIdentifier);
		tokenConstraints.setParamsDigest(new ConstraintTokenParamsDigest(AT_dh, dh_number, appParams_hash));
    	
		// Crypto operation parameters: algorithm and TEE operation mode
		CryptoOperationParameters cryptoOpObj = new CryptoOperationParameters(
				cryptoOpParam_AlgoID, 
				teeOpModeID);
		
		keyRefParameters = new KeyRefParameters(key_uuid, cryptoOpObj);
		// The int AP_version is autoboxed into the Integer field.
		version = AP_version;
		
		authorizingSd = authorizingSD_UUID;
    }
}
