/*
 * Maps a cipher mode and padding pair to a numeric algorithm id and holds installation result
 * codes. getAlgorithmId compares the value fields of its arguments with the CBC, PKCS7 and NONE
 * constants. CBC with either padding yields the same id, and every other pair throws
 * TrustedCommandException.
 */
package com.mirinix.crypto;

final class TEECConstants {

    public static int getAlgorithmId(final CipherOptions.Mode mode,
                                     final CipherOptions.Padding padding) throws TrustedCommandException {

        if (mode.value.equals(CipherOptions.Mode.CBC.value)
                && padding.value.equals(CipherOptions.Padding.PKCS7.value)) {
            return 268435728;
        } else if (mode.value.equals(CipherOptions.Mode.CBC.value)
                && padding.value.equals(CipherOptions.Padding.NONE.value)) {
            return 268435728;
        } else  {
            throw new TrustedCommandException("mode: " + mode.value
                    + " and padding: " + padding.value + " unsupported parameters");
        }
    }

    public static class InstallationCodes {

        protected static final int ADP_SUCCESSFULLY_OPENED = 1;
        protected static final int ADP_ALREADY_OPEN = 2;

        /**
         * Throws even when reached through reflection, so the class only ever serves its
         * constants.
         */
        private InstallationCodes() {
            throw new IllegalStateException("cannot initialize " + this.getClass().getSimpleName());
        }
    }
}
