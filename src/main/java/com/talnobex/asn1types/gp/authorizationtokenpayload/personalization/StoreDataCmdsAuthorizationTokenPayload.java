/*
 * Carries the content of a store-data authorization token as an ASN.1 sequence under application
 * tag 21. It holds a version, the authorizingSd UUID, token constraints and key reference
 * parameters, in that position order. The first public constructor takes all four parts ready
 * made, while the second builds the constraints and key reference parameters from lower-level
 * inputs. Setters allow each field to be replaced afterwards.
 */
package com.talnobex.asn1types.gp.authorizationtokenpayload.personalization;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;
import com.talnobex.asn1types.gp.tokenConstraints.personalization.StoreDataCmdsTokenContraints;

@ASN1Sequence
@ASN1Tag(value = 21, _class = ASN1Class.APPLICATION)
public class StoreDataCmdsAuthorizationTokenPayload extends ASN1Encodable {

	@Position(0)
	private Integer version;
	@Position(1)
	private UUID authorizingSd;
	@Position(2)
	private StoreDataCmdsTokenContraints tokenConstraints;
	@Position(3)
	private KeyRefParameters keyRefParameters;

	/**
	 * Leaves all four fields null.
	 */
	@SuppressWarnings("unused")
	private StoreDataCmdsAuthorizationTokenPayload() {
		super();
	}

	public UUID getAuthorizingSd() {
		return authorizingSd;
	}

	public KeyRefParameters getKeyRefParameters() {
		return keyRefParameters;
	}

	public StoreDataCmdsTokenContraints getTokenConstraints() {
		return tokenConstraints;
	}

	public Integer getVersion() {
		return version;
	}

	public void setAuthorizingSd(UUID authorizingSd) {
		this.authorizingSd = authorizingSd;
	}

	public void setKeyRefParameters(KeyRefParameters keyRefParameters) {
		this.keyRefParameters = keyRefParameters;
	}

	public void setTokenConstraints(StoreDataCmdsTokenContraints tokenConstraints) {
		this.tokenConstraints = tokenConstraints;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * Stores each argument as given, including nulls; the assignment order has no effect on the
	 * encoded position order.
	 */
	public StoreDataCmdsAuthorizationTokenPayload(Integer version, UUID authorizingSd, StoreDataCmdsTokenContraints tokenConstraints,
			KeyRefParameters keyRefParameters) {
		super();
		this.version = version;
		this.tokenConstraints = tokenConstraints;
		this.authorizingSd = authorizingSd;
		this.keyRefParameters = keyRefParameters;
	}

	/**
	 * Assembles the nested parts in steps. First, paramsDigest becomes a
	 * StoreDataCmdsTokenContraints. Next, clearKeyAlgo and clearKeyAlgoMode become a
	 * CryptoOperationParameters. Finally, that object together with objectId becomes the
	 * KeyRefParameters. The int clearId is boxed into the version field, so passing 1 yields
	 * version 1.
	 */
	public StoreDataCmdsAuthorizationTokenPayload(UUID authorizingSd, Algorithm clearKeyAlgo, TEEOperationMode clearKeyAlgoMode,
			ObjectId objectId, int clearId, ConstraintTokenParamsDigest paramsDigest) {
		tokenConstraints = new StoreDataCmdsTokenContraints(paramsDigest);
		CryptoOperationParameters cryptoOperationParameters = new CryptoOperationParameters(clearKeyAlgo, clearKeyAlgoMode);
		keyRefParameters = new KeyRefParameters(objectId, cryptoOperationParameters);
		version = clearId;
		this.authorizingSd = authorizingSd;
	}

}
