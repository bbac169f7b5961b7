package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;

/**
 * The elements for installing a level-1 security domain that key material may hold. Nothing
 * reads its members, so it declares none.
 */
@ASN1Sequence
public class InstallL1SDElements extends ASN1Encodable {

    private InstallL1SDElements() {
    }
}
