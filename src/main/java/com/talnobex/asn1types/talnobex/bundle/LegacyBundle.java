/*
 * Holds a list of object identifiers under universal tag 17, the ASN.1 SET tag, as a second bundle
 * form beside Bundle.
 */
package com.talnobex.asn1types.talnobex.bundle;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;

import java.util.Arrays;
import java.util.List;

@ASN1Type
@ASN1Tag(_class = ASN1Class.UNIVERSAL, value = 17)
public class LegacyBundle extends ASN1Encodable {

    private List<ObjectIdentifier> items;

    /**
     * Wraps the varargs array with Arrays.asList, so the list has a fixed size and any later
     * change to a passed array shows through it.
     */
    public LegacyBundle(ObjectIdentifier... items) {
        this.items = Arrays.asList(items);
    }

    private LegacyBundle() {
    }

    public List<ObjectIdentifier> getItems() {
        return items;
    }

    public void setItems(List<ObjectIdentifier> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LegacyBundle{");
        sb.append("items=").append(items);
        sb.append('}');
        return sb.toString();
    }
}
