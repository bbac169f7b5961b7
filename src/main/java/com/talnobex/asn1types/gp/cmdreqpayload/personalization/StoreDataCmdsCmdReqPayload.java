/*
 * Request payload combining an Integer version, a StoreDataCmdsAuthorizationToken and a StoreData
 * command, as an ASN.1 sequence under application tag 0 in that order. There are no setters, so
 * callers supply the token and command through the three-argument constructor.
 */
package com.talnobex.asn1types.gp.cmdreqpayload.personalization;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.authorizationtoken.personalization.StoreDataCmdsAuthorizationToken;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;

@ASN1Sequence
@ASN1Tag(value = 0, _class = ASN1Class.APPLICATION)
public class StoreDataCmdsCmdReqPayload extends ASN1Encodable {

	@Position(0)
	private Integer version;
	@Position(1)
	private StoreDataCmdsAuthorizationToken token;
	@Position(2)
	private StoreData storeDataCommand;

	/**
	 * This no-argument constructor is public, unlike the others in these files, and leaves all
	 * three fields null.
	 */
	public StoreDataCmdsCmdReqPayload() {
		super();
		storeDataCommand = null;
	}

	/**
	 * Returns the storeDataCommand field, which is null for an instance built with the no-argument
	 * constructor.
	 */
	public StoreData getStoreData() {
		return storeDataCommand;
	}

	public StoreDataCmdsAuthorizationToken getToken() {
		return token;
	}

	public Integer getVersion() {
		return version;
	}

	public StoreDataCmdsCmdReqPayload(Integer version, StoreDataCmdsAuthorizationToken token, StoreData storeDataCommand) {
		super();
		this.version = version;
		this.token = token;
		this.storeDataCommand = storeDataCommand;
	}

}
