/*
 * Wraps each command for the secure session and unwraps its replies. sendCommand pads and encrypts
 * a plaintext request with a fresh IV, frames it as command 22 and sends it through
 * TrustedSession.sendRaw. It then acts on the 8-byte status that comes back, while the reply
 * itself stays in out_buffer. The caller unwraps out_buffer with verifyHmacPayload, which checks
 * an HMAC over a plaintext payload, or with decryptReply, which decrypts it. All three use the
 * session's shared context for keys, and sendCommand also uses it for the counter it advances.
 */
package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.util.Arrays;

final class SecureMessenger {
    /**
     * Shared instance, created on the first getInstance call; the synchronized getter keeps two
     * threads from each creating one.
     */
    private static SecureMessenger instance;

    public SecureMessenger() {
    }

    public static synchronized SecureMessenger getInstance() {
        if (instance == null) {
            instance = new SecureMessenger();
        }

        return instance;
    }

    /**
     * Payload layout, with little-endian ints: 32 as the HMAC length, 32 HMAC bytes, the payload
     * length, then the payload, which therefore starts at offset 40.
     */
    public static byte[] verifyHmacPayload(TrustedSession session, byte[] in_buffer) throws TrustedCommandException {
        try {
            final ByteBuffer buf = ByteBuffer.wrap(in_buffer);
            final int hmacLength = Integer.reverseBytes(buf.getInt());

            if (hmacLength != 32) {
                throw new TrustedCommandException("invalid payload");

            } else {
                final byte[] hmac = new byte[32];
                buf.get(hmac);

                final int payloadLength = Integer.reverseBytes(buf.getInt());
                // Zero or negative lengths are refused; a length longer than what remains makes
                // buf.get throw, and the catch reports that as the same exception type.
                if (payloadLength <= 0) {
                    throw new TrustedCommandException("invalid payload");
                } else {
                    final byte[] payload = new byte[payloadLength];
                    buf.get(payload);

                    Utilities.bytesToHexString(payload);

                    // The payload is returned only if the session context accepts this HMAC for
                    // it.
                    final boolean verified = session.context.verifyHMac(payload, hmac);
                    if (!verified) {
                        throw new TrustedCommandException("integrity failure.");
                    } else {
                        return payload;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, including the ones thrown above, becomes a new
            // TrustedCommandException whose message holds the original message and cause text.
            throw new TrustedCommandException("validateHMAC failed: " + e.getMessage() + " from: " + e.getCause());
        }
    }

    public final SecureMessenger sendCommand(TrustedSession session, byte[] in_buffer, byte[] out_buffer)
            throws TrustedCommandException {
        final byte[] code = new byte[]{22};
        final byte[] OUTPUT_BUFFER8 = new byte[8];

        final byte[] iv = CryptoUtils.generateRandomBytes();

        try {
            // The request is copied into a zero-filled array of the padded length, so the bytes
            // past in_buffer.length are zeros.
            final int paddedData = CryptoUtils.paddedLength(in_buffer.length);
            final byte[] temp = new byte[paddedData];
            System.arraycopy(in_buffer, 0, temp, 0, in_buffer.length);

            final byte[] encryptedCommand = session.context.registeredEncrypt(temp, iv);

            final String logOutgoingCommand = Utilities.bytesToHexString(temp);

            // The plaintext copy is wiped once it is encrypted; in_buffer itself is kept, because
            // a reset below sends it again.
            Arrays.fill(temp, (byte) 0);

            // The fourth field is how many bytes encryption added beyond the padded length; for
            // example, 48 padded bytes that encrypt to 64 give 16.
            final byte[] outgoing = new ByteBufferBuilder.Builder()
                    .putInt(1)// version
                    .putBytes(code)// cmd
                    .putInt(encryptedCommand.length)// length of encrypted data
                    .putInt(encryptedCommand.length - paddedData)// extra from
                    // padding
                    .putInt(16)/* cipher type */
                    .putBytes(iv)// iv
                    .putBytes(encryptedCommand)// encrypted buffer
                    .build().array();
            // The reply goes into out_buffer and an 8-byte status into OUTPUT_BUFFER8; sendRaw
            // already throws on any non-zero device state.
            final int state = session.sendRaw(outgoing, outgoing.length, out_buffer, out_buffer.length, OUTPUT_BUFFER8,
                    8);

            if (state == -1) {
                throw new IllegalStateException("ta is dead.");
            } else {
                final int returnCode = Integer
                        .reverseBytes(ByteBuffer.wrap(OUTPUT_BUFFER8).getInt());
                // The status is the first little-endian int of OUTPUT_BUFFER8.
                switch (returnCode) {
                    // the session needs a new handshake; redo it and resend
                    case 23:
                        session.resetSession();
                        Arrays.fill(OUTPUT_BUFFER8, (byte) 0);
                        // Each resend starts over with a new IV, and because sendCommand recurses
                        // on every 23 it repeats for as long as that status keeps coming back.
                        return this.sendCommand(session, in_buffer, out_buffer);

                    // The counter is advanced for the not-found status and for both success
                    // statuses, but not for a reset or an unknown status.
                    case 0xFFFF0008:
                        session.context.incrementCounter();
                        throw new ItemNotFoundException("Could not find the requested item:");

                    case 0x80000019: {
                        session.context.incrementCounter();
                        return this;
                    }

                    case 0: {
                        session.context.incrementCounter();
                        return this;
                    }

                    default: {
                        throw new TrustedCommandException("bad return code: "
                                + String.format("0x%08X", returnCode));
                    }
                }
            }
        } catch (ItemNotFoundException infe) {
            throw infe;
        } catch (Exception e) {
            throw new TrustedCommandException(e.getMessage() + " from: " + e.getCause());
        }
    }

    /**
     * Reply layout: little-endian payload length, little-endian padding extra, another int, a
     * 16-byte IV at offset 12, and the ciphertext from offset 28.
     */
    public static byte[] decryptReply(TrustedSession session, byte[] in_buffer) throws TrustedCommandException {
        try {
            final ByteBuffer buf = ByteBuffer.wrap(in_buffer);
            final int payloadLength = Integer.reverseBytes(buf.getInt());
            final int extra = Integer.reverseBytes(buf.getInt());
            final int keyLength = buf.getInt();

            // The payload length must be positive and extra non-negative; a payload longer than
            // the array makes arraycopy throw, which the catch reports.
            if (payloadLength <= 0 || extra < 0) {
                throw new TrustedCommandException("invalid payload");

            } else {
                final byte[] iv = new byte[16];
                buf.get(iv);

                final byte[] encData = new byte[payloadLength];
                // The copy uses the absolute offset 28, which is also where buf's position stands
                // after the IV.
                System.arraycopy(in_buffer, 28, encData, 0, payloadLength);

                Utilities.bytesToHexString(encData);

                final byte[] decryptedData = session.context.registeredDecrypt(encData, iv);
                final int length = decryptedData.length;
                Utilities.bytesToHexString(decryptedData);
                return decryptedData;
            }
        } catch (Exception e) {
            throw new TrustedCommandException("decryptReply failed: " + e.getMessage() + " from: " + e.getCause());
        }
    }
}
