/*
 * Validity checks that a key request spec answers before its alias is used or a key is generated.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

@Keep
public interface ParamSpec {

    boolean isValidAlias();

    boolean isValidKeyGen();

}
