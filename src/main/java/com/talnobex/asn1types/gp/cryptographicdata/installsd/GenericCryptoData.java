/*
 * Wraps a single StoredDataObject and offers static helpers that build one from a Key or from raw
 * parts. The Key path reads the object type, attributes and key size from the key and passes them
 * to storeDataObject. storeDataObject fixes access to read plus write and sets the usage metadata
 * to VERIFY. GenerateECCKeyPairCryptoData reuses the same helpers.
 */
package com.talnobex.asn1types.gp.cryptographicdata.installsd;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.DataFlags;
import com.talnobex.asn1types.gp.constants.ObjectTypes;
import com.talnobex.asn1types.gp.constants.UsageFlags;
import com.talnobex.asn1types.gp.storeddataobject.MetadataSequence;
import com.talnobex.asn1types.gp.storeddataobject.StoredDataObject;
import com.talnobex.asn1types.gp.uuidverificationparameters.Key;

import java.util.List;

/**
 * GenericCryptoData ::= SEQUENCE
                    { storedDataObject   StoredDataObject
                    }

 */

@ASN1Sequence
public class GenericCryptoData extends ASN1Encodable {
	private StoredDataObject storedDataObject;

	/**
	 * Both access flags are passed to the StoredDataObject constructor. Attributes are set as
	 * given, and keySize goes into the metadata with VERIFY as the only usage flag.
	 */
	public static StoredDataObject storeDataObject(ObjectId objectId, ObjectTypes objectType, List<Attribute> attributes, int keySize){
		StoredDataObject storedDataObject = new StoredDataObject(objectId, objectType, DataFlags.TEE_DATA_FLAG_ACCESS_READ, DataFlags.TEE_DATA_FLAG_ACCESS_WRITE );
		storedDataObject.setAttributes( attributes);
		storedDataObject.setMetadata( new MetadataSequence(keySize, UsageFlags.TEE_USAGE_VERIFY) );
		return storedDataObject;
	}


	/**
	 * Calls getters on key, so a null key fails with NullPointerException.
	 */
	public static StoredDataObject storedDataObject(Key key, ObjectId objectId){
		return storeDataObject( objectId, key.getObjectType(), key.getKeyAttributes(), key.getKeySize());
	}
	public StoredDataObject getStoredDataObject() {
		return storedDataObject;
	}
	
	public void setStoredDataObject(StoredDataObject storedDataObject) {
		this.storedDataObject = storedDataObject;
	}
	/**
	 * Leaves storedDataObject null until setStoredDataObject is called.
	 */
	public GenericCryptoData() {
		
	}
	public GenericCryptoData(Key key, ObjectId objectId){
		this(storedDataObject(key, objectId));

	}
	public GenericCryptoData(StoredDataObject storedDataObject){
		this.storedDataObject = storedDataObject;
	}

}
