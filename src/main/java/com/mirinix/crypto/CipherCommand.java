/*
 * Runs an encrypt or decrypt request for a key alias through the trusted session. The constructor
 * validates the inputs and fixes the flags. cipher() serialises alias, input, IV and optional AAD
 * into one command, sends it with executeAndSave and copies out a length-prefixed result. Type
 * byte 12 selects encryption and 13 decryption. ItemNotFoundException propagates unchanged, and
 * other exceptions are wrapped in TrustedCommandException.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class CipherCommand extends TrustedCommand {
    private String alias;
    private int parameterFlags;
    private byte[] input;
    private byte[] iv;
    private byte[] aad;
    private boolean encryptMode;

    public CipherCommand(
            TrustedSession session,
            boolean encrypt,
            String alias,
            int parameterFlags,
            byte[] input,
            byte[] iv,
            byte[] aad) {
        super(session);
        this.encryptMode = false;
        if (alias == null || alias.length() == 0) {
            throw new IllegalArgumentException("alias parameter was null or zero length");
        }

        if (input == null || input.length == 0) {
            throw new IllegalArgumentException("input parameter was null or zero length");
        }
        // For encryption the IV may be null, but a non-null IV must not be empty. Decryption
        // requires a non-empty IV.
        if (encrypt && iv != null) {
            if (iv.length == 0) {
                throw new IllegalArgumentException("iv parameter was null or zero length");
            }
        }

        if (!encrypt && (iv == null || iv.length == 0)) {
            throw new IllegalArgumentException("iv parameter was null or zero length");
        }

        this.alias = alias;
        this.encryptMode = encrypt;
        // fixed flags; the passed value is not used
        parameterFlags = 268435728;
        this.parameterFlags = parameterFlags;
        this.input = input;
        this.iv = iv;
        this.aad = aad;
    }

    private byte[] cipher()
            throws TrustedCommandException {
        byte[] result;
        try {

            // The reply buffer is 44 bytes plus the input length, plus 16 more when no IV is
            // supplied. For example, encrypting 32 bytes without an IV gives 44 + 16 + 32 = 92
            // bytes.
            byte[] data = new byte[44 + (iv == null ? 16 : 0) + this.input.length];
            byte encryptType[] = {12};
            byte decryptType[] = {13};
            // After the type byte come five ints (alias length, flags, input length, IV length,
            // AAD length), and the variable fields follow in that same order. A null IV or AAD is
            // counted as length 0.
            byte[] cmdArray = new ByteBufferBuilder.Builder()
                    .putInt(1)
                    .putBytes(this.encryptMode ? encryptType : decryptType)
                    .putInt(this.alias.getBytes(StandardCharsets.UTF_8).length)
                    .putInt(this.parameterFlags)
                    .putInt(this.input.length)
                    .putInt(this.iv != null ? this.iv.length : 0)
                    .putInt(this.aad != null ? this.aad.length : 0)
                    .putBytes(this.alias.getBytes(StandardCharsets.UTF_8))
                    .putBytes(this.input)
                    .putBytes(this.iv)
                    .putBytes(this.aad)
                    .build()
                    .array();
            ByteBuffer buff;
            data = this.session.executeAndSave(cmdArray, data);
            buff = ByteBuffer.wrap(data);
            // The first 4 bytes, byte-reversed, give the output length, and that many bytes
            // follow. If the length exceeds what remains in the reply, ByteBuffer.get throws and
            // the exception is wrapped.
            result = new byte[Integer.reverseBytes(buff.getInt())];
            buff.get(result);
        } catch (ItemNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
        return result;
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return cipher();
    }
}
