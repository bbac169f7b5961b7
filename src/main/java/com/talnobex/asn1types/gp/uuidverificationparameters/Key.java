package com.talnobex.asn1types.gp.uuidverificationparameters;

import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.ObjectTypes;

import java.util.List;

/**
 * A key as the TEE stores it: its object type and size and its attributes.
 */
public interface Key {

    ObjectTypes getObjectType();

    /** The object type's numeric value. */
    Long getKeyType();

    int getKeySize();

    List<Attribute> getKeyAttributes();
}
