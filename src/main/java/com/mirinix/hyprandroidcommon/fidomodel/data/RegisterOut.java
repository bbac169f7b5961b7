/*
 * Holds the result of a registration step as an assertion string and the name of its scheme, under
 * the JSON keys assertion and assertionScheme. isValid gates its use by requiring both strings,
 * and equals and hashCode compare instances by those same two fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegisterOut extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @SerializedName("assertion")
    @Expose
    private String assertion = "";
    @SerializedName("assertionScheme")
    @Expose
    private String assertionScheme = "";

    public RegisterOut() {
    }

    /**
     * Stores the values as given; a null here makes isValid return false.
     */
    public RegisterOut(String assertion, String assertionScheme) {
        this.assertion = assertion;
        this.assertionScheme = assertionScheme;
    }

    public String getAssertion() {
        return assertion;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        RegisterOut rhs = (RegisterOut) other;

        return new EqualsBuilder()
                .append(assertion, rhs.assertion)
                .append(assertionScheme, rhs.assertionScheme)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(assertion)
                .append(assertionScheme)
                .toHashCode();
    }

    /**
     * TextUtils.isEmpty treats null and zero-length alike, so both fields must hold at least one
     * character: assertion "abc" with assertionScheme "" gives false.
     */
    public boolean isValid() {
        return (!TextUtils.isEmpty(assertion) && !TextUtils.isEmpty(assertionScheme));
    }

}
