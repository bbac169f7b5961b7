package com.talnobex.asn1types.gp.constants;

/**
 * Types of a security container's content.
 */
public enum ContainerTypes {
    ADMIN_GENERIC_CONT_TYPE(0);

    private final int value;

    ContainerTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
