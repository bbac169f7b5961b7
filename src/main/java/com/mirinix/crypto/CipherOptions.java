/*
 * Lists the cipher modes and paddings that encrypt and decrypt accept, each holding its name for
 * the AES transformation string.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

@Keep
public class CipherOptions {

    /**
     * Supported padding options for encrypt/decrypt
     */
    @Keep
    public enum Padding {
        NONE("NoPadding"),
        PKCS7("PKCS7Padding");

        /**
         * Read directly within this package, e.g. to form "AES/CBC/NoPadding".
         */
        protected final String value;

        Padding(String val) {
            this.value = val;
        }
    }

    /**
     * Supported encrypt/decrypt modes
     */
    @Keep
    public enum Mode {
        CBC("CBC");

        protected final String value;

        Mode(String val) {
            this.value = val;
        }
    }
}
