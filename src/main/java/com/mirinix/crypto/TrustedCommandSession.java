/*
 * Builds and checks encrypted command frames that register a client certificate over a
 * TrustedSession. buildCertRequest only produces a frame. applyCounterResponse reads a counter
 * from a response into the session context. registerClientCert generates and signs the client
 * certificate, encrypts and sends it, and advances the counter on success. A rejected response
 * calls destroy, after which registerClientCert refuses to run.
 */
package com.mirinix.crypto;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.Destroyable;

final class TrustedCommandSession implements Destroyable {

    ByteBuffer payloadBuffer = null;
    ByteBuffer statusBuffer = null;
    boolean destroyed = false;
    /**
     * Every registerClientCert call reuses this array to receive the 8-byte status, whose first
     * four bytes hold the return code.
     */
    byte[] statusBytes = new byte[8];

    public TrustedCommandSession() {

    }

    @Override
    public final void destroy() {
        payloadBuffer = null;
        destroyed = true;
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed;
    }

    public static byte[] buildCertRequest(TrustedSession session) throws IOException, NoSuchPaddingException,
            UnrecoverableEntryException, CertificateException, KeyStoreException, InvalidKeyException,
            InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException {

        byte[] certRequest = new byte[] {0x12};
        byte[] reqType = new byte[] {0x13};

        byte[] iv = CryptoUtils.generateRandomBytes();
        // The plaintext is a fixed 64-byte block, with payload at the start and the rest left
        // zero. An id long enough to push payload past 64 bytes makes arraycopy throw.
        byte[] pt = new byte[64];

        byte[] payload = new ByteBufferBuilder.Builder()
                .append(1)
                .append(session.context.getId().length())
                .append(0)
                .append(reqType)
                .append(session.context.getId().getBytes(StandardCharsets.UTF_8))
                .build().array();

        System.arraycopy(payload, 0, pt, 0, payload.length);

        Utilities.bytesToHexString(pt);

        byte[] ed = session.context.doFinal(Cipher.ENCRYPT_MODE, pt, iv);

        Arrays.fill(pt, (byte)0);
        Arrays.fill(payload, (byte)0);

        // The frame holds the value 1, the request type byte, the plaintext length 64, the
        // constant 15, the constant 16 (equal to the iv length), then the iv and the ciphertext.
        byte[] bb = new ByteBufferBuilder.Builder()
                .append(1)
                .append(certRequest)
                .append(64)
                .append(15)
                .append(16)
                .append(iv)
                .append(ed)
                .build().array();

        return bb;
    }

    public final void applyCounterResponse(TrustedSession ts, byte[] ctrPayload) throws TrustedCommandException {

        payloadBuffer = ByteBuffer.wrap(ctrPayload);

        // Fields are little-endian, so reverseBytes undoes getInt's big-endian read; bytes 41 00
        // 00 00 read as 0x41000000 and become 65. The header must equal the two values
        // registerClientCert writes first. A payload under 12 bytes throws
        // BufferUnderflowException instead.
        int req = Integer.reverseBytes(payloadBuffer.getInt());
        int sz = Integer.reverseBytes(payloadBuffer.getInt());

        Utilities.bytesToHexString(ctrPayload);

        if (req != -1610612671 || sz != 65) {
            destroy();
            throw new TrustedCommandException("invalid payload.");
        }

        ts.context.setCounter(Integer.reverseBytes(payloadBuffer.getInt()));
    }

    public final void registerClientCert(TrustedSession session) throws TrustedCommandException, NoSuchPaddingException,
            CertificateException, UnrecoverableEntryException, KeyStoreException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException, NoSuchProviderException, InvalidAlgorithmParameterException,
            InvalidKeyException, IOException, SignatureException {

        if (destroyed) {
            throw new IllegalStateException("object is destroyed");
        }

        byte[] cert = new byte[] {0x14};

        // generate a certificate
        session.context.generateClientCert();

        byte[] clientCertSig = session.context.clientSign(null);

        // The request plaintext is a fixed 144 bytes: the header, public key bytes and signature
        // come first, and zeros fill the rest. A longer payload makes arraycopy throw.
        byte[] reqPayload = new byte[144];

        byte[] payload = new ByteBufferBuilder.Builder()
                .append(-1610612671)
                .append(65)
                .append(clientCertSig.length)
                .append(CryptoUtils.extractPublicKeyBytes(session.context.getClientCert()))
                .append(clientCertSig)
                .build().array();

        System.arraycopy(payload, 0, reqPayload, 0, payload.length);

        byte[] iv = CryptoUtils.generateRandomBytes();

        Utilities.bytesToHexString(reqPayload);
        byte[] ed = session.context.doFinal(Cipher.ENCRYPT_MODE, reqPayload, iv);

        Arrays.fill(reqPayload, (byte)0);
        Arrays.fill(payload, (byte)0);

        // Unlike buildCertRequest, this length field carries the ciphertext length rather than the
        // plaintext length.
        int req = ed.length;

        byte[] request = new ByteBufferBuilder.Builder()
                .append(1)
                .append(cert)
                .append(req)
                .append(3)
                .append(16)
                .append(iv)
                .append(ed)
                .build().array();

        byte[] res = new byte[4];
        // res receives 4 response bytes and statusBytes 8 status bytes; only the status is
        // examined.
        session.sendRaw(request, request.length, res, res.length, statusBytes, statusBytes.length);

        statusBuffer = ByteBuffer.wrap(statusBytes);

        // Only return code 0 advances the session counter. Any other code destroys this object so
        // it cannot be reused.
        int returnCode = Integer.reverseBytes(statusBuffer.getInt());

        if (returnCode != 0) {
            destroy();
            throw new TrustedCommandException("bad return code.");
        } else {
            session.context.incrementCounter();
        }
    }
}
