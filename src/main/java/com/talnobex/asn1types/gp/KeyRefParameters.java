/*
 * Names the keys for a crypto operation: a mandatory first key ID and crypto parameters, an
 * optional second key ID, and an optional marker field. Whether the marker is present is what the
 * object exposes: keyIsInAuthorisingSD sets it, keyIsInParentSD clears it, and
 * isKeyInAuthorisingSD reports it. Both public constructors leave the marker null.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.talnobex.KeyInAuthorisingSD;

import java.io.IOException;

@ASN1Sequence()
@ASN1Tag(value = 6, _class = ASN1Class.APPLICATION)
public class KeyRefParameters extends ASN1Encodable {

	/**
	 * Only whether this field is null matters to the methods below; when it is set,
	 * keyIsInAuthorisingSD always constructs it with true.
	 */
	@ASN1Optional()
	@Position(0)
	private KeyInAuthorisingSD keyInAuthorisingSD;

	@Position(1)
	private ObjectId keyID1;

	@ASN1Optional()
	@Position(3)
	private ObjectId keyID2;

	@Position(2)
	private CryptoOperationParameters cryptoParams;

	/**
	 * Private, so outside code must go through a constructor that supplies keyID1 and the crypto
	 * parameters.
	 */
	private KeyRefParameters()
	{
		super();
	}

	
	public CryptoOperationParameters getCryptoParams() {
    	return this.cryptoParams;
    }

	
	public ObjectId getKeyID1() {
    	return this.keyID1;
    }

	
	public ObjectId getKeyID2() {
    	return this.keyID2;
    }

	
	/**
	 * Returns true only after keyIsInAuthorisingSD has run, and false again after keyIsInParentSD.
	 */
	public boolean isKeyInAuthorisingSD() {
		return this.keyInAuthorisingSD != null;
    }
	
	public void keyIsInAuthorisingSD() {
		this.keyInAuthorisingSD = new KeyInAuthorisingSD(true);
	}
	
	public void keyIsInParentSD() {
		this.keyInAuthorisingSD = null;
    }


	/**
	 * Leaves keyID2 null, which means only one key is referenced.
	 */
	public KeyRefParameters(ObjectId keyID1, CryptoOperationParameters cryptoParams)
	{
		super();
		this.keyID1 = keyID1;
		this.cryptoParams = cryptoParams;
	}

	public KeyRefParameters(ObjectId keyID1, ObjectId keyID2, CryptoOperationParameters cryptoParams) throws IOException {
		super();
		this.keyID1 = keyID1;
		this.keyID2 = keyID2;
		this.cryptoParams = cryptoParams;
	}


}
