/*
 * Holds the response side of a command container: a mandatory return code, plus optional
 * cryptographic data, security domain, trusted application or TEE description. Fields are set
 * either through the return-code constructor or through setters, of which only setSecurityDomain
 * and setTrustedApplication return this for chaining.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cryptographicdata.CryptographicData;
import com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp.GetSdDefCmdRespSecurityDomain;
import com.talnobex.asn1types.gp.trustedapplication.TrustedApplication;

/**
 * APPLICATION tag 1 pairs this type with the request payload's tag 0.
 */
@ASN1Sequence
@ASN1Tag(value = 1, _class = ASN1Class.APPLICATION)
public class CmdRespPayload {


	@ASN1Optional
	@Position(1)
	private CryptographicData cryptoData;

	/**
	 * returnCode holds Position 0 and is the only non-optional field, although it is declared
	 * after cryptoData.
	 */
	@Position(0)
	private Long returnCode;

	@ASN1Optional
	@Position(2)
	private GetSdDefCmdRespSecurityDomain securityDomain;

	@ASN1Optional
	@Position(4)
	private Tee tee;

	@ASN1Optional
	@Position(3)
	private TrustedApplication trustedApplication;

	public CmdRespPayload() {
		super();
	}

	public CryptographicData getCryptoData() {
		return cryptoData;
	}

	public Long getReturnCode() {
		return returnCode;
	}

	public GetSdDefCmdRespSecurityDomain getSecurityDomain() {
		return securityDomain;
	}

	public Tee getTee() {
		return tee;
	}

	public TrustedApplication getTrustedApplication() {
		return trustedApplication;
	}

	public void setCryptoData(CryptographicData cryptoData) {
		this.cryptoData = cryptoData;
	}

	public void setReturnCode(Long returnCode) {
		this.returnCode = returnCode;
	}

	public CmdRespPayload setSecurityDomain(GetSdDefCmdRespSecurityDomain securityDomain) {
		this.securityDomain = securityDomain;
		return this;
	}

	public void setTee(Tee tee) {
		this.tee = tee;
	}

	public CmdRespPayload setTrustedApplication(TrustedApplication trustedApplication) {
		this.trustedApplication = trustedApplication;
		return this;
	}

	/**
	 * Sets only the return code and leaves every optional part null.
	 */
	public CmdRespPayload(Long returnCode) {
		super();
		this.returnCode = returnCode;
	}

}
