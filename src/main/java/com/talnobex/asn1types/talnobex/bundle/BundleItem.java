/*
 * Models a bundle entry as an ASN.1 choice between raw octets and an ASN.1 NULL, with the static
 * factory choosing the branch by whether the bytes are null. Equality and hashing compare the
 * octets of either branch.
 */
package com.talnobex.asn1types.talnobex.bundle;

import com.velvefen.pcd.util.asn1.ASN1Choice;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.util.Arrays;

@ASN1Choice
public abstract class BundleItem extends ASN1Encodable {

    /**
     * A null argument gives BundleNull; anything else, even an empty array, gives BundleOctets
     * holding that same array without copying it.
     */
    public static BundleItem bundleItem(byte[] octets) {
        if (null == octets) {
            return new BundleNull();
        } else {
            return new BundleOctets(octets);
        }
    }

    public static BundleItem bundleItem() {
        return bundleItem(null);
    }

    public abstract byte[] getOctets();


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the same concrete class, so a BundleNull never equals a BundleOctets. Two
        // BundleNull items are equal because Arrays.equals(null, null) is true, and both hash to
        // 0.
        if ((null == o) || (getClass() != o.getClass())) {
            return false;
        }

        BundleItem that = (BundleItem) o;

        if (!Arrays.equals(getOctets(), that.getOctets())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getOctets());
    }


    @ASN1Type
    public static class BundleOctets extends BundleItem {
        private byte[] octets;

        private BundleOctets() {
        }

        private BundleOctets(byte[] octets) {
            this.octets = octets;
        }

        @Override
        public byte[] getOctets() {
            return octets;
        }
    }

    @ASN1Type
    public static class BundleNull extends BundleItem {
        private ASN1NULL notInBundle = new ASN1NULL();

        private BundleNull() {
        }

        @Override
        public byte[] getOctets() {
            return null;
        }
    }

}
