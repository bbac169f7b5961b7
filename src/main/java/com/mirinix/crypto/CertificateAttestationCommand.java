/*
 * Produces a CertificateAttestation for a key alias. It builds a two-entry certificate chain from
 * Base64 strings held by ConfigurationManager. Unless the flags ask only for the chain, it also
 * asks the trusted session to sign the caller's data and wraps the signature together with the
 * chain. The request is assembled with ByteBufferBuilder and sent through session.executeAndSave.
 * The first four bytes of the reply must decode to 64 before the raw signature is DER-encoded.
 * ItemNotFoundException passes through unchanged, and other exceptions raised inside are wrapped
 * in a new TrustedCommandException.
 */
package com.mirinix.crypto;

import android.util.Base64;

import com.mirinix.crypto.adp.connector.ConfigurationManager;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;

final class CertificateAttestationCommand extends TrustedCommand {
    private byte[] data;
    private String alias;
    private CertificateAttestation.CertificateAttestationFlags flags;

    public CertificateAttestationCommand(
            TrustedSession session,
            String alias,
            byte[] data,
            CertificateAttestation.CertificateAttestationFlags flags) {
        super(session);
        this.alias = alias;
        this.data = data;
        this.flags = flags;
    }

    private CertificateAttestation buildCertificateAttestation()
            throws TrustedCommandException {
        try {
            // The 108-byte reply buffer is handed to executeAndSave, and the array it returns is
            // parsed: 4 length bytes followed by the 64-byte raw signature.
            byte[] res = new byte[108];
            byte type[] = {9};
            String alias = this.alias;
            // Index 0 holds the alias-specific certificate and index 1 the CA certificate.
            byte[][] certChain = new byte[2][];

            ConfigurationManager configMgr = ConfigurationManager.getInstance(this.session.device.getContext());
            String ic_cert = configMgr.getCaCertificate();
            String fn_cert = configMgr.getFbaCertificateForAaid(alias);
            // If either certificate string is missing, the chain is emptied, which later makes the
            // command fail with "no certificate chain found".
            if (ic_cert == null || fn_cert == null) {
                certChain = new byte[][]{};
            } else {
                certChain[0] = android.util.Base64.decode(fn_cert, Base64.DEFAULT);
                certChain[1] = android.util.Base64.decode(ic_cert, Base64.DEFAULT);

                // Few checks on the return
                if (certChain[0] == null || certChain[1] == null) {
                    certChain = new byte[][]{};
                } else {
                    Utilities.bytesToHexString(certChain[0]);
                    Utilities.bytesToHexString(certChain[1]);
                }
            }


            // Both this InvalidParameterException and the empty-chain exception below are caught
            // by the outer catch and reach callers wrapped in TrustedCommandException.
            if (alias == null || alias.length() == 0) {
                throw new InvalidParameterException("alias parameter invalid");
            }

            if (certChain.length == 0) {
                throw new TrustedCommandException("no certificate chain found for attestation key");
            }

            // Chain-only mode returns with a null signature before any session call, so data is
            // not needed in that case.
            if (this.flags == CertificateAttestation.CertificateAttestationFlags.CERTIFICATE_ATTESTATION_CHAIN) {
                return new CertificateAttestation(null, certChain);
            }

            byte[] signature;
            if (this.data == null || this.data.length == 0) {
                throw new InvalidParameterException("data parameter invalid");
            }

            // Layout: int 1, type byte 9, two fixed ints, the alias byte length, 256, the data
            // length, then the alias bytes and the data bytes.
            byte[] cmdArray = new ByteBufferBuilder.Builder()
                    .putInt(1)
                    .putBytes(type)
                    .putInt(1879060546)
                    .putInt(1342177284)
                    .putInt(alias.getBytes(StandardCharsets.UTF_8).length)
                    .putInt(256)
                    .putInt(data.length)
                    .putBytes(alias.getBytes(StandardCharsets.UTF_8))
                    .putBytes(data)
                    .build()
                    .array();

            res = this.session.executeAndSave(cmdArray, res);
            // raw signature of 64 bytes
            signature = new byte[64];
            ByteBuffer buff = ByteBuffer.wrap(res);
            // ByteBuffer reads big-endian, so reversing the bytes means the length is stored
            // little-endian. A reply starting 40 00 00 00 gives 64.
            if (Integer.reverseBytes(buff.getInt()) != 64) {
                throw new TrustedCommandException("ecSign failed");
            }
            buff.get(signature);
            // The 64-byte raw form is converted by CryptoUtils.encodeSignatureDer, and the DER
            // result is what the attestation carries.
            signature = CryptoUtils.encodeSignatureDer(signature);
            return new CertificateAttestation(signature, certChain);
        } catch (ItemNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new TrustedCommandException(e);
        }
    }

    @Override
    public final Object execute() throws TrustedCommandException {
        CertificateAttestation cert = buildCertificateAttestation();
        return cert;
    }
}
