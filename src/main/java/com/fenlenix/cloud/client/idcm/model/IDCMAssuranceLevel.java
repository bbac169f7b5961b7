/*
 * Three assurance levels, each mapped to a lowercase string; Gson accepts either the lowercase or
 * the uppercase name when reading.
 */
package com.fenlenix.cloud.client.idcm.model;

import com.google.gson.annotations.SerializedName;

public enum IDCMAssuranceLevel {

    @SerializedName(value = "low", alternate = "LOW")
    LOW("low"),
    @SerializedName(value = "medium", alternate = "MEDIUM")
    MEDIUM("medium"),
    @SerializedName(value = "high", alternate = "HIGH")
    HIGH("high");

    private final String value;

    IDCMAssuranceLevel(String v) {
        value = v;
    }

    /**
     * Case-insensitive match on the value, so "High" gives HIGH; an unknown or null name returns
     * null.
     */
    public static IDCMAssuranceLevel from(String name) {
        for (IDCMAssuranceLevel e : values()) {
            if (e.value.equalsIgnoreCase(name)) {
                return e;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

}
