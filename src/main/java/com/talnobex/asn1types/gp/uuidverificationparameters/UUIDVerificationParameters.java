/*
 * Gathers what is needed to check a signature over a UUID, tagged APPLICATION 0x8 as a sequence:
 * key type, key size, key attributes, signature operation parameters and the signature bytes. All
 * values are set by the constructor and then only read through getters.
 */
package com.talnobex.asn1types.gp.uuidverificationparameters;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;

import java.util.ArrayList;
import java.util.List;

@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x8)
@ASN1Sequence
public class UUIDVerificationParameters extends ASN1Encodable {

    private Long keyType;
    private Integer keySize;
    private List<Attribute> keyAttributes;
    private CryptoOperationParameters signatureParams;
    private byte[] signature;

    public UUIDVerificationParameters(Key key, Integer keySize, CryptoOperationParameters signatureParams, byte[] signature) {
        this.keyType = key.getKeyType();
        this.keySize = keySize;

        // Copies the key's attributes into a new list before passing it to
        // KeyUtils.orderKeyAttributes, so whatever that call does to the order stays in this
        // object's list and not in the one held by key.
        this.keyAttributes = new ArrayList<Attribute>(key.getKeyAttributes());
        KeyUtils.orderKeyAttributes(keyAttributes);

        this.signatureParams = signatureParams;
        this.signature = signature;
    }

    private UUIDVerificationParameters() {
    }

    public List<Attribute> getKeyAttributes() {
        return keyAttributes;
    }

    public Integer getKeySize() {
        return keySize;
    }

    public Long getKeyType() {
        return keyType;
    }

    public byte[] getSignature() {
        return signature;
    }

    public CryptoOperationParameters getSignatureParams() {
        return signatureParams;
    }

}
