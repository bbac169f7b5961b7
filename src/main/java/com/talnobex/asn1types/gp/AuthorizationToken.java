package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/*
 * AuthorizationToken ::= SEQUENCE { -- AT
 *   payload   AuthorizationTokenPayload,
 *   signature OCTET STRING
 * }
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 22)
public class AuthorizationToken extends ASN1Encodable {
    /**
     * The field order matches the SEQUENCE in the header comment: payload first, then signature.
     */
    private AuthorizationTokenPayload payload;
    /**
     * The array is held by reference; the getter and setter share it with callers.
     */
    private byte[] signature;

    /** Constructeur utiliser par le décodeur, et donc la réflexion. */
    @SuppressWarnings("unused")
    private AuthorizationToken(){}

    public AuthorizationTokenPayload getPayload()
    {
        return payload;
    }

    public byte[] getSignature()
    {
        return signature;
    }

    /**
     * @param payload the payload to set
     */
	public void setPayload(AuthorizationTokenPayload payload) {
		this.payload = payload;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	/**
	 * The arguments are stored as given, with no null checks.
	 */
	public AuthorizationToken(AuthorizationTokenPayload payload, byte[] signature)
    {
        this.payload = payload;
        this.signature = signature;
    }
}
