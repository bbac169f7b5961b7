/*
 * Opens the trusted session and, when the reply calls for a fresh session, runs a registration
 * sequence. That sequence performs an ECDH handshake, sends a certificate request whose encrypted
 * reply yields the TA certificate, registers the client certificate and saves the context. The
 * session's context object holds the shared state: its id decides whether a counter is sent on
 * open. Its state is set to SESSION_ESTABLISHED whenever openSession returns 1 and no exception
 * occurs. The value returned by openSession is handed back to the caller unchanged.
 */
package com.mirinix.crypto;

import android.content.Context;
import android.os.Build;

import com.mirinix.crypto.adp.connector.InstallInfo;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import unnamed.ListStringUtil;

/**
 * Command that opens a session with the TEE and registers this device
 * when the TEE reports that a session has to be established.
 */
final class RegisterDeviceCommand extends TrustedCommand {
    public RegisterDeviceCommand(TrustedSession session) {
        super(session);
    }

    private Integer registerDevice()
            throws TrustedCommandException {
        // A new random id is made on every call but is stored only when the context has no id yet.
        String contextId = UUID.randomUUID().toString();

            // The flag buffer serves as input and output. After openSession returns 1, its first 4
            // bytes are read back as the state code.
            byte[] clientMac = new byte[48];
            byte context[] = new byte[4];
            byte flag[] = new byte[8];

            Context ctx = this.session.device.getContext();
            int whiteboxId =
                    ctx.getResources()
                            .getIdentifier(
                                    "upgrade_32_bit_whitebox_to_64_bit",
                                    "bool",
                                    ctx.getPackageName());
            // getBoolean throws if the lookup above returned 0, so the package must define this
            // boolean resource. The call is outside any try, so that exception propagates
            // unwrapped.
            boolean upgradeOptionAvailable = ctx.getResources().getBoolean(whiteboxId);

            boolean is_64_bit = Build.SUPPORTED_64_BIT_ABIS.length > 0;
            int retval;
            Integer ret;

            InstallInfo.getInstance().isTEE();
            // The high bit of flag[0] is set only when the device has a 64-bit ABI, the resource
            // flag is true and InstallInfo reports no TEE.
            if (is_64_bit && upgradeOptionAvailable && !(InstallInfo.getInstance().isTEE())) {
                // set the high bit of the first flag byte
                flag[0] |= 0x80;
            }
            // Without an id, the context is marked ESTABLISH_SESSION, takes the new id, and a
            // zero-filled 4-byte context buffer is sent. Otherwise the buffer carries the stored
            // counter as an int.
            if (this.session.context.getId() == null) {
                this.session.context.setState(CommandCodes.SecureStates.ESTABLISH_SESSION);
                this.session.context.setId(contextId);
            } else {
                context = new ByteBufferBuilder.Builder()
                        .putInt(this.session.context.getCounter())
                        .build()
                        .array();
            }

            retval = this.session.openSession(clientMac, context, context.length,
                    flag);
            if (retval == 1) {
                ByteBuffer buffer = ByteBuffer.wrap(flag);
                int flags = Integer.reverseBytes(buffer.getInt());

                CommandCodes.SecureStates state = null;
                // Codes 0 to 5 map to states, and any other code leaves state null. Only code 0
                // triggers registration, and code 23 triggers the reset branch below.
                switch (flags) {
                    case 0:
                        state = CommandCodes.SecureStates.ESTABLISH_SESSION;
                        break;
                    case 1:
                        state = CommandCodes.SecureStates.CERT_EXCHANGE;
                        break;
                    case 2:
                        state = CommandCodes.SecureStates.CLIENT_REG_VERIFY;
                        break;
                    case 3:
                        state = CommandCodes.SecureStates.SESSION_ESTABLISHED;
                        break;
                    case 4:
                        state = CommandCodes.SecureStates.SECURE_COMMUNICATION;
                        break;
                    case 5:
                        state = CommandCodes.SecureStates.SESSION_RESET;
                        break;
                }

                if (state == CommandCodes.SecureStates.ESTABLISH_SESSION) {
                    // Any stored context is cleared via deleteIfExists and the state is reset
                    // before the handshake begins.
                    this.session.context.deleteIfExists(this.session.device.getContext());
                    this.session.context.setState(CommandCodes.SecureStates.ESTABLISH_SESSION);
                    TrustedCommandSession cs = new TrustedCommandSession();
                    try {
                        if (cs.destroyed) {
                            throw new IllegalStateException("object is destroyed");
                        }
                        new EcdhHandshake().generateKeyPair().performHandshake(this.session);
                        if (cs.destroyed) {
                            throw new IllegalStateException("object is destroyed");
                        }
                        byte[] request = TrustedCommandSession.buildCertRequest(this.session);
                        byte[] blob = new byte[108];
                        byte[] status = cs.statusBytes;
                        this.session.sendRaw(request, request.length, blob, 108, status, status.length);
                        cs.statusBuffer = ByteBuffer.wrap(cs.statusBytes);
                        // A non-zero status, read byte-reversed from statusBytes, destroys cs and
                        // aborts. The catch then wraps the exception with the "registration
                        // failed" prefix.
                        if (Integer.reverseBytes(cs.statusBuffer.getInt()) != 0) {
                            cs.destroy();
                            throw new TrustedCommandException("bad return code.");
                        }

                        // blob header: payload length, trailer length and iv length
                        cs.payloadBuffer = ByteBuffer.wrap(blob);
                        int payloadLength = Integer.reverseBytes(cs.payloadBuffer.getInt());
                        int trailerLength = Integer.reverseBytes(cs.payloadBuffer.getInt());
                        int ivLength = Integer.reverseBytes(cs.payloadBuffer.getInt());
                        // Only an 80-byte payload, a 3-byte trailer and a 16-byte IV are accepted.
                        // The 12 header bytes plus 16 plus 80 make 108, exactly filling the blob
                        // buffer.
                        if (payloadLength != 80 || trailerLength != 3 || ivLength != 16) {
                            cs.destroy();
                            throw new TrustedCommandException("invalid blob.");
                        }
                        byte[] iv = new byte[16];
                        byte[] encrypted = new byte[payloadLength];
                        cs.payloadBuffer.get(iv);
                        cs.payloadBuffer.get(encrypted);
                        byte[] decrypted = this.session.context.doFinal(2, encrypted, iv);
                        cs.applyCounterResponse(this.session, decrypted);
                        // The certificate is the decrypted payload without its first 12 bytes and
                        // the trailer. With payloadLength 80 and trailerLength 3, that is indices
                        // 12 through 76, or 65 bytes.
                        byte[] taCert = Arrays.copyOfRange(decrypted, 12, payloadLength - trailerLength);
                        this.session.context.setTACert(taCert);
                        cs.registerClientCert(this.session);
                        this.session.context.saveCtx(this.session.device.getContext());
                    } catch (Exception e) {
                        throw new TrustedCommandException(ListStringUtil.appendMessage(e, new StringBuilder("registration failed: ")));
                    }
                } else if (flags == 23) {
                    try {
                        this.session.resetSession();
                    } catch (Exception e) {
                        throw new TrustedCommandException("protocol failure while binding with TA");
                    }
                }
                // This line is reached after registration, after a reset, and for any other code,
                // so a return of 1 leaves the state SESSION_ESTABLISHED unless an exception was
                // thrown.
                this.session.context.setState(CommandCodes.SecureStates.SESSION_ESTABLISHED);
            }
            // Any value other than 1 skips all state handling and is returned as is.
            ret = retval;

        return ret;
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        return registerDevice();
    }
}
