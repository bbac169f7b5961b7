/*
 * Describes an EC key request by alias, curve code and intended usage, and answers validity checks
 * on it. Only EC_NIST_P256 is registered in validCurves. isValidKeyGen therefore needs a non-empty
 * alias and that curve, while isValidSignature needs a non-empty alias and DIGITAL_SIGNATURE
 * usage.
 */
package com.mirinix.crypto;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.HashSet;

@Keep
public final class ParamSpecEC
        implements ParamSpec {

    public static final int EC_NIST_P256 = 1;
    protected static final HashSet<Integer> validCurves = new HashSet<>();

    static {
        validCurves.add(EC_NIST_P256);
    }

    public enum KeyUsage {
        DIGITAL_SIGNATURE,
        KEY_AGREEMENT
    }

    private final String mAlias;
    private final int mCurve;
    private final KeyUsage keyUsage;

    /**
     * Defaults usage to DIGITAL_SIGNATURE, so a spec built this way passes isValidSignature
     * whenever its alias is non-empty.
     */
    public ParamSpecEC(final String alias, final int curve) {
        this(alias, curve, KeyUsage.DIGITAL_SIGNATURE);
    }

    public ParamSpecEC(final String alias, final int curve, final KeyUsage keyUsage) {
        mAlias = alias;
        mCurve = curve;
        this.keyUsage = keyUsage;
    }

    public final String getAlias() {
        return mAlias;
    }

    public final int getCurve() {
        return mCurve;
    }

    /**
     * Returns null for any curve code other than EC_NIST_P256, the only curve isValidKeyGen
     * accepts.
     */
    public final String getCurveName() {
        if (mCurve == EC_NIST_P256) {
            return ADPInternalNames.curveNameFromKeysize(256);
        }
        return null;
    }

    public final KeyUsage getKeyUsage() {
        return keyUsage;
    }

    @Override
    public final boolean isValidAlias() {
        // TextUtils.isEmpty is true for null as well as for an empty string, so a null alias is
        // invalid.
        return !TextUtils.isEmpty(getAlias());
    }

    @Override
    public final boolean isValidKeyGen() {
        return !TextUtils.isEmpty(getAlias()) && validCurves.contains(mCurve);
    }

    public final boolean isValidSignature() {
        return !TextUtils.isEmpty(getAlias()) && keyUsage == KeyUsage.DIGITAL_SIGNATURE;
    }
}
