package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Wraps one boolean under PRIVATE-class tag 0x24: whether the session key stays in RAM only.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.PRIVATE, value = 0x24)
public class RetainInRAM extends ASN1Encodable {

    private Boolean retainInRAM;

    private RetainInRAM() {
    }

    public RetainInRAM(boolean retainInRAM) {
        this.retainInRAM = retainInRAM;
    }
}
