/*
 * Describes an RSA key request by alias and key size. isValidAlias needs only a non-empty alias,
 * and isValidKeyGen also needs the size to be in validKeySizes, which holds 2048 alone. A size of
 * 4096, for example, passes the alias check but fails key generation validation.
 */
package com.mirinix.crypto;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.HashSet;

@Keep
public final class ParamSpecRSA
        implements ParamSpec {
    public static final int RSA_KEYSIZE_2048 = 2048;
    protected static final HashSet<Integer> validKeySizes = new HashSet<>();

    static {
        validKeySizes.add(RSA_KEYSIZE_2048);
    }

    private final String mAlias;
    private int mKeySize;

    public ParamSpecRSA(final String alias, final int keySize) {
        mAlias = alias;
        mKeySize = keySize;
    }

    public final String getAlias() {
        return mAlias;
    }

    @Override
    public final boolean isValidAlias() {
        return !TextUtils.isEmpty(getAlias());
    }

    @Override
    public final boolean isValidKeyGen() {
        return !TextUtils.isEmpty(getAlias()) && validKeySizes.contains(mKeySize);
    }
}
