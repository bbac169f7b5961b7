/*
 * Bundles three parts of an ECC key pair generation request: key reference parameters, a
 * GenKeyDesc for the key to generate, and a StoredDataObject. The key reference points at a fixed
 * identifier with ECDSA P-256 in SIGN mode. Both public constructors end in the second one, which
 * fills the two fixed parts itself. Only the stored object and the key identifier come from the
 * caller.
 */
package com.talnobex.asn1types.gp.cryptographicdata.installsd;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.storeddataobject.StoredDataObject;
import com.talnobex.asn1types.gp.uuidverificationparameters.Key;

/**
 * GenerateECCKeyPairCryptoData ::= SEQUENCE
             { keyRefParams       [0] KeyRefParameters
               generateKeyDesc    [1] GenKeyDesc
               storedDataObject   [2] StoredDataObject
             }
 */
@ASN1Sequence
public class GenerateECCKeyPairCryptoData extends ASN1Encodable{

	/**
	 * Identifier bytes used by every key reference that standardKeyParameters builds.
	 */
	private static final byte[] DEVICE_KEY_OID = new byte[] {'d', 'k', 'e', 'y'};
	private KeyRefParameters eccKeyParameters;

	private GenKeyDesc generateKeyDesc;
	private StoredDataObject storedDataObject;
	
	/**
	 * Builds a new KeyRefParameters on each call, so no two instances share one.
	 */
	private static KeyRefParameters standardKeyParameters(){
		KeyRefParameters keyRef = new KeyRefParameters(new ObjectId(DEVICE_KEY_OID), 
				new CryptoOperationParameters(Algorithm.TEE_ALG_ECDSA_P256, TEEOperationMode.TEE_MODE_SIGN));
		return keyRef;
	}

	private GenerateECCKeyPairCryptoData() {

	}
	public StoredDataObject getStoredDataObject() {
		return storedDataObject;
	}
	
	public void setStoredDataObject(StoredDataObject storedDataObject) {
		this.storedDataObject = storedDataObject;
	}
	/**
	 * Derives the stored object from the key through GenericCryptoData.storedDataObject. That
	 * helper grants read and write access and sets VERIFY usage metadata.
	 */
	public GenerateECCKeyPairCryptoData(Key eccPublicKey, ObjectId objectId,
			byte[] keyId){
		this(GenericCryptoData.storedDataObject(eccPublicKey, objectId), keyId);
	}
	
	public GenerateECCKeyPairCryptoData(StoredDataObject storedDataObject,
			byte[] deviceKey){
		this.storedDataObject = storedDataObject;

		this.eccKeyParameters = standardKeyParameters();
		// deviceKey becomes the keyId of the generated key description. It is separate from
		// DEVICE_KEY_OID, which is used in the key reference.
		this.generateKeyDesc = GenKeyDesc.eccGenerateKeyDescription(deviceKey);
	}


}
