package com.talnobex.asn1types.gp.uuidverificationparameters;

import com.talnobex.asn1types.gp.attribute.Attribute;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers for keys' attributes.
 */
public final class KeyUtils {

    private KeyUtils() {
    }

    /**
     * Sorts the attributes by identifier, so that equal sets of attributes encode alike.
     */
    public static void orderKeyAttributes(List<Attribute> attributes) {
        Collections.sort(attributes, new Comparator<Attribute>() {
            @Override
            public int compare(Attribute a, Attribute b) {
                return Long.compare(a.getAttributId(), b.getAttributId());
            }
        });
    }
}
