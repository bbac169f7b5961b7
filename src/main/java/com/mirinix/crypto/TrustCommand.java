package com.mirinix.crypto;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.crypto.adp.connector.Crusty;

import java.security.PublicKey;

/**
 * The trusted application's side of TrustCommandInterface: each call opens the secure channel
 * (registering the device when the TA asks for it) and runs one command on it.
 */
@Keep
final class TrustCommand implements TrustCommandInterface {

    private final Crusty device;

    public TrustCommand(Context context) {
        this.device = new Crusty(context);
    }

    private TrustedSession openSession() throws TrustedCommandException {
        TrustedSession session = new TrustedSession(device);
        new RegisterDeviceCommand(session).execute();
        return session;
    }

    private <T> T run(TrustedCommand command) throws TrustedCommandException {
        return command.execute();
    }

    @Override
    public PublicKey generateKeyPair(ParamSpec paramSpec) throws TrustedCommandException {
        TrustedSession session = openSession();
        if (paramSpec instanceof ParamSpecRSA) {
            return run(new GenerateRsaKeyCommand(session, (ParamSpecRSA) paramSpec));
        }
        return run(new FetchPublicKeyCommand(session, (ParamSpecEC) paramSpec));
    }

    @Override
    public PublicKey getPublicKey(ParamSpec paramSpec) throws TrustedCommandException {
        TrustedSession session = openSession();
        if (paramSpec instanceof ParamSpecRSA) {
            return run(new ReadPublicKeyCommand(session, ((ParamSpecRSA) paramSpec).getAlias()));
        }
        return run(new GetPublicKeyCommand(session, ((ParamSpecEC) paramSpec).getAlias()));
    }

    @Override
    public boolean exists(String alias) throws TrustedCommandException {
        Boolean exists = run(new KeyExistsCommand(openSession(), alias));
        return exists;
    }

    @Override
    public boolean store(String alias, byte[] data) throws TrustedCommandException {
        Boolean stored = run(new StoreDataCommand(openSession(), alias, data));
        return stored;
    }

    @Override
    public byte[] retrieve(String alias) throws TrustedCommandException {
        return run(new ReadDataCommand(openSession(), alias));
    }

    /** The TA has no delete command. */
    @Override
    public boolean delete(String alias) throws TrustedCommandException {
        throw new TrustedCommandException("the trusted application cannot delete " + alias);
    }

    @Override
    public byte[] sign(ParamSpec paramSpec, byte[] data) throws TrustedCommandException {
        TrustedSession session = openSession();
        if (paramSpec instanceof ParamSpecRSA) {
            return run(new RawSignCommand(session, ((ParamSpecRSA) paramSpec).getAlias(), data));
        }
        return run(new SignCommand(session, ((ParamSpecEC) paramSpec).getAlias(), data));
    }

    @Override
    public byte[] encrypt(String aesKeyAlias, CipherOptions.Mode mode, CipherOptions.Padding padding, byte[] plaintext,
            byte[] iv, byte[] aad) throws TrustedCommandException {
        return run(new CipherCommand(openSession(), true, aesKeyAlias, 0, plaintext, iv, aad));
    }

    @Override
    public byte[] decrypt(String aesKeyAlias, CipherOptions.Mode mode, CipherOptions.Padding padding, byte[] ciphertext,
            byte[] iv, byte[] aad) throws TrustedCommandException {
        return run(new CipherCommand(openSession(), false, aesKeyAlias, 0, ciphertext, iv, aad));
    }

    @Override
    public byte[] hmac(String hmacKeyAlias, String hashAlgorithm, byte[] data) throws TrustedCommandException {
        return run(new HmacCommand(openSession(), hmacKeyAlias, 0, data));
    }

    @Override
    public CertificateAttestation getAttestation(String alias, byte[] attestationChallenge,
            CertificateAttestation.CertificateAttestationFlags flags) throws TrustedCommandException {
        return run(new CertificateAttestationCommand(openSession(), alias, attestationChallenge, flags));
    }

    @Override
    public void ecdh(String keyAlias, byte[] publicKeyBytes, String hashAlgorithm, byte[] clientNonce,
            byte[] bindingString, String encKeyAlias, String hmacKeyAlias) throws TrustedCommandException {
        run(new EcdhDeriveCommand(openSession(), keyAlias, publicKeyBytes, hashAlgorithm, clientNonce, bindingString,
                encKeyAlias, hmacKeyAlias));
    }
}
