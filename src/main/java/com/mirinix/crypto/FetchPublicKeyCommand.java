/*
 * Reads the public key for the alias in a ParamSpecEC from the trusted session and parses it with
 * PublicKeyParser. The request carries type byte 10 and a purpose constant chosen from the spec's
 * key usage. The 117-byte reply is passed whole to the parser. No exception type is passed
 * through: every exception, ItemNotFoundException included, is wrapped in TrustedCommandException.
 */
package com.mirinix.crypto;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.PublicKey;

final class FetchPublicKeyCommand extends TrustedCommand {
    private final ParamSpecEC keySpec;

    public FetchPublicKeyCommand(TrustedSession session, ParamSpecEC keySpec) {
        super(session);
        this.keySpec = keySpec;
    }

    private PublicKey fetchPublicKey()
            throws TrustedCommandException {
        PublicKey pub = null;
        try {
            byte[] res = new byte[117];
            byte type[] = {10};
                if (this.keySpec.getAlias() == null || this.keySpec.getAlias().length() == 0) {
                    throw new InvalidParameterException("alias parameter invalid");
                }

                // key purpose flag: signing or key generation
                int keyPurposeFlag;
                // DIGITAL_SIGNATURE selects the first constant, and any other usage, including
                // null, gets the second.
                if (this.keySpec.getKeyUsage() == ParamSpecEC.KeyUsage.DIGITAL_SIGNATURE) {
                    keyPurposeFlag = -1593835455;
                } else {
                    keyPurposeFlag = -1593835454;
                }

                // Layout: int 1, type 10, the purpose value, int 3, the alias byte length, the
                // alias bytes, then a trailing int 3.
                byte[] cmdArray = new ByteBufferBuilder.Builder()
                        .putInt(1)
                        .putBytes(type)
                        .putInt(keyPurposeFlag)
                        .putInt(3)
                        .putInt(this.keySpec.getAlias().getBytes(StandardCharsets.UTF_8).length)
                        .putBytes(this.keySpec.getAlias().getBytes(StandardCharsets.UTF_8))
                        .putInt(3)
                        .build()
                        .array();

                res = this.session.executeAndSave(cmdArray, res);
                pub = new PublicKeyParser().parse(res);
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
        return pub;
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return fetchPublicKey();
    }
}
