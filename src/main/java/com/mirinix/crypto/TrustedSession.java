/*
 * Owns one device connection together with the shared secure context and messenger, and every
 * command reaches the device through it. Commands call executeAndSave or executeCommand. These
 * hand the request to SecureMessenger.sendCommand, unwrap the reply by HMAC check or by
 * decryption, and then save the context back to the device. SecureMessenger in turn calls back
 * into sendRaw and, on a reset status, into resetSession. openSession passes its arguments through
 * to the device.
 */
package com.mirinix.crypto;

import com.mirinix.crypto.adp.connector.Crusty;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import unnamed.ListStringUtil;

final class TrustedSession {

    final Crusty device;
    final CrustyContext context;
    final SecureMessenger messenger;

    public TrustedSession(Crusty device) throws TrustedCommandException {
        super();
        try {
            this.device = device;
            // The context is looked up from the device's own context and the messenger is the
            // shared singleton; any failure keeps only its message.
            context = CrustyContext.getInstance(device.getContext());
            messenger = SecureMessenger.getInstance();
        } catch (Exception e) {
            throw new TrustedCommandException(e.getMessage());
        }
    }

    /**
     * The context is marked as reset for the handshake and switched to secure communication only
     * if the handshake completes, so a failed handshake leaves the reset state in place.
     */
    public final void resetSession() throws TrustedCommandException {
        try {
            context.setState(CommandCodes.SecureStates.SESSION_RESET);
            new EcdhHandshake().generateKeyPair().performHandshake(this);
            context.setState(CommandCodes.SecureStates.SECURE_COMMUNICATION);
        } catch (Exception e) {
            throw new TrustedCommandException(ListStringUtil.appendError(e, new StringBuilder("ecdh failed: ")));
        }
    }

    public final byte[] executeAndSave(byte[] in_buffer, byte[] out_buffer) throws TrustedCommandException {
        byte[] rval;
        try {
            // A normal return means a success status, and out_buffer now holds the reply checked
            // on the next line.
            messenger.sendCommand(this, in_buffer, out_buffer);
            rval = SecureMessenger.verifyHmacPayload(this, out_buffer);
            // The context is saved after each successful reply, which keeps the device's copy in
            // step with the counter that sendCommand advanced.
            context.saveCtx(device.getContext());
            return rval;
        } catch (ItemNotFoundException infe) {
            // The not-found path also advanced the counter in sendCommand, so the context is saved
            // before the exception is rethrown; an IOException from that save replaces it.
            try {
                context.saveCtx(device.getContext());
                throw infe;
            } catch (IOException ioe) {
                throw new TrustedCommandException("failed to save context: " + ioe.getMessage());
            }
        } catch (Exception e) {
            throw new TrustedCommandException(ListStringUtil.appendError(e,
                    new StringBuilder("failed to execute command: ")));
        }
    }

    public final byte[] executeCommand(byte[] in_buffer, byte[] out_buffer) throws TrustedCommandException {
        try {
            messenger.sendCommand(this, in_buffer, out_buffer);
            final byte[] rval = SecureMessenger.decryptReply(this, out_buffer);
            // The context is saved only when there is a non-null reply.
            if (rval != null) {
                context.saveCtx(device.getContext());
            }
            return rval;
        } catch (ItemNotFoundException infe) {
            // Unlike executeAndSave, ItemNotFoundException is wrapped here too, though the context
            // is still saved on that path.
            try {
                context.saveCtx(device.getContext());
            } catch (IOException ioe) {
                throw new TrustedCommandException("failed to save context: " + ioe.getMessage());
            }
            throw new TrustedCommandException(ListStringUtil.appendError(infe,
                    new StringBuilder("failed to execute command: ")));
        } catch (Exception e) {
            throw new TrustedCommandException(ListStringUtil.appendError(e,
                    new StringBuilder("failed to execute command: ")));
        }
    }

    public final int openSession(byte[] uuid, byte[] output_buffer, int public_key_out_len, byte[] sess_handle) {
        Utilities.bytesToHexString(uuid);
        Utilities.bytesToHexString(output_buffer);
        Utilities.bytesToHexString(sess_handle);
        // Forwards to the device open call with the context id as UTF-8 bytes and the fixed size
        // arguments 48 and 8, and returns its result unchanged.
        final int rval = device.open(context.getId().getBytes(StandardCharsets.UTF_8), uuid, 48, output_buffer,
                public_key_out_len, sess_handle, 8);
        Utilities.bytesToHexString(uuid);
        Utilities.bytesToHexString(output_buffer);
        Utilities.bytesToHexString(sess_handle);
        return rval;
    }

    public final int sendRaw(byte[] IN_BUFFER, int IN_SIZE, byte[] OUT_BUFFER, int OUT_SIZE, byte[] OUTPUT_BUFFER8,
                             int OUTPUT_BUFFER_LENGTH) throws TrustedCommandException {
        Utilities.bytesToHexString(IN_BUFFER);
        Utilities.bytesToHexString(OUT_BUFFER);
        Utilities.bytesToHexString(OUTPUT_BUFFER8);
        final int state = device.send1(IN_BUFFER, IN_SIZE, OUT_BUFFER, OUT_SIZE, OUTPUT_BUFFER8,
                OUTPUT_BUFFER_LENGTH);
        Utilities.bytesToHexString(IN_BUFFER);
        Utilities.bytesToHexString(OUT_BUFFER);
        Utilities.bytesToHexString(OUTPUT_BUFFER8);
        // Any non-zero device state becomes an exception, so a normal return is always 0.
        if (state != 0) {
            throw new TrustedCommandException("ta is dead");
        }
        return state;
    }
}
