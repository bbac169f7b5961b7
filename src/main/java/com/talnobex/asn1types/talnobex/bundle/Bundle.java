/*
 * Holds an ordered list of BundleItem choices as an ASN.1 type, with a string form that relies on
 * the list's own toString.
 */
package com.talnobex.asn1types.talnobex.bundle;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.util.Arrays;
import java.util.List;

@ASN1Type
public class Bundle extends ASN1Encodable {

    private List<BundleItem> items;

    public Bundle(BundleItem... items) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so add or remove on
        // getItems() throws UnsupportedOperationException; setItems replaces the whole list.
        this.items = Arrays.asList(items);
    }

    private Bundle() {
    }

    public List<BundleItem> getItems() {
        return items;
    }

    public void setItems(List<BundleItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Bundle{");
        sb.append("items=").append(items);
        sb.append('}');
        return sb.toString();
    }
}
