package com.talnobex.asn1types.gp.commands.retrieveteedefinition;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * Asks for the TEE's definition; it has no members.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 101)
public class RetrieveTEEDefinition extends ASN1Encodable {

    public RetrieveTEEDefinition() {
    }
}
