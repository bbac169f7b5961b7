/*
 * Wraps a single Boolean flag under PRIVATE tag 0x23.
 */
package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

@ASN1Type
@ASN1Tag(_class = ASN1Class.PRIVATE, value = 0x23)
public class KeyInAuthorisingSD extends ASN1Encodable {

    private Boolean keyInAuthorisingSD = null;

    public KeyInAuthorisingSD(boolean keyInAuthorisingSD) {
        this.keyInAuthorisingSD = keyInAuthorisingSD;
    }

    /**
     * The public constructor takes a primitive boolean, so the flag is null only when this private
     * constructor is used.
     */
    private KeyInAuthorisingSD() {
    }

    public Boolean getKeyInAuthorisingSD() {
        return keyInAuthorisingSD;
    }

}
