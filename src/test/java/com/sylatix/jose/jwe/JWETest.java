package com.sylatix.jose.jwe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.cek.impl.JCABasedECDHCEKCryptoHandler;
import com.sylatix.jose.jwe.cek.impl.JCABasedPBES2CEKCryptoHandler;
import com.sylatix.jose.jwe.content.ContentEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.impl.JCABasedAESHMacContentCryptoHandler;
import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.exception.ContentCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;
import com.sylatix.jose.jwe.serializer.SerializationType;
import com.sylatix.jose.jwe.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AesHmacContentCryptoHandler;

@RunWith(RobolectricTestRunner.class)
public class JWETest {

    private static final byte[] PAYLOAD = "{\"clientRandomData\":\"q1w2e3\"}".getBytes(StandardCharsets.UTF_8);

    @After
    public void clearContext() {
        JWEContext.clear();
    }

    private static KeyPair recipientKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** Encrypts PAYLOAD for the recipient with ECDH-ES+A128KW and A128CBC-HS256, as JSON. */
    private static String encryptFor(KeyPair recipient) {
        JCABasedECDHCEKCryptoHandler sender = new JCABasedECDHCEKCryptoHandler();
        sender.setHandshakePublicKey((ECPublicKey) recipient.getPublic());
        JWEInput input = new JWEInput(PAYLOAD, null, KeyEncryptionAlgorithm.ECDH_ES_A128KW,
                ContentEncryptionAlgorithm.A128CBC_HS256);
        JWEEnvelope envelope = new JWEProducerImpl(sender).createJWEEnvelope(input);
        return JWESerializerDeserializer.serialize(envelope, SerializationType.JWE_JSON);
    }

    private static byte[] decryptWith(KeyPair recipient, JWEEnvelope envelope) {
        JCABasedECDHCEKCryptoHandler receiver = new JCABasedECDHCEKCryptoHandler();
        receiver.setPrivateKey(recipient.getPrivate());
        return new JWEConsumerImpl(receiver).extractContent(envelope);
    }

    @Test
    public void jweDecryptsBackToItsPayload() throws Exception {
        KeyPair recipient = recipientKeys();
        String json = encryptFor(recipient);

        JWEEnvelope received = JWESerializerDeserializer.deserialize(json, SerializationType.JWE_JSON);
        assertArrayEquals(PAYLOAD, decryptWith(recipient, received));
    }

    /** A handler that has encrypted for the server still opens what is encrypted for its own key. */
    @Test
    public void encryptingKeepsTheHandlersOwnKey() throws Exception {
        KeyPair device = recipientKeys();
        JCABasedECDHCEKCryptoHandler handler = new JCABasedECDHCEKCryptoHandler();
        handler.setPrivateKey(device.getPrivate());
        handler.setHandshakePublicKey((ECPublicKey) recipientKeys().getPublic());
        new JWEProducerImpl(handler).createJWEEnvelope(new JWEInput(PAYLOAD, null,
                KeyEncryptionAlgorithm.ECDH_ES_A128KW, ContentEncryptionAlgorithm.A128CBC_HS256));

        JWEEnvelope reply = JWESerializerDeserializer.fromJSON(encryptFor(device));
        assertArrayEquals(PAYLOAD, new JWEConsumerImpl(handler).extractContent(reply));
    }

    @Test
    public void tamperedJweIsRefused() throws Exception {
        KeyPair recipient = recipientKeys();
        JWEEnvelope envelope = JWESerializerDeserializer.fromJSON(encryptFor(recipient));
        byte[] ciphertext = envelope.getCiphertext();
        ciphertext[0] ^= 1;
        envelope.setCiphertext(ciphertext);

        assertThrows(ContentCryptoException.class, () -> decryptWith(recipient, envelope));
    }

    /** The protected header is authenticated too, and only its holder can open the key. */
    @Test
    public void headerAndKeyAreBoundToTheRecipient() throws Exception {
        KeyPair recipient = recipientKeys();
        JWEEnvelope envelope = JWESerializerDeserializer.fromJSON(encryptFor(recipient));
        JWEContext.setCustomProtectedHeader("kid", "device-1");
        JWEEnvelope withKid = JWESerializerDeserializer.fromJSON(encryptFor(recipient));
        JWEContext.clear();

        JWEEnvelope swapped = JWESerializerDeserializer.fromJSON(encryptFor(recipient));
        swapped.setProtectedHeader(withKid.getProtectedHeader());
        assertThrows(RuntimeException.class, () -> decryptWith(recipient, swapped));
        assertThrows(RuntimeException.class, () -> decryptWith(recipientKeys(), envelope));
        assertThrows(IllegalArgumentException.class, () -> JWEContext.setCustomProtectedHeader("ALG", "none"));
    }

    /** ECDH-ES+A128KW derives its wrapping key with the Concat KDF over SHA-256, as peers do. */
    @Test
    public void ecdhKeyWrapDerivesItsKeyWithSha256() throws Exception {
        KeyPair recipient = recipientKeys();
        KeyPair ephemeral = recipientKeys();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient.getPublic(), true);
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        sha256.update(CommonUtils.getBigEndian32(1));
        sha256.update(agreement.generateSecret());
        sha256.update(CommonUtils.concatDataWithLength("ECDH-ES+A128KW".getBytes(StandardCharsets.US_ASCII)));
        Cipher wrap = Cipher.getInstance("AESWrap");
        wrap.init(Cipher.WRAP_MODE, new SecretKeySpec(Arrays.copyOf(sha256.digest(), 16), "AES"));
        SecretKeySpec cek = new SecretKeySpec(new byte[32], "AES");

        JCABasedECDHCEKCryptoHandler receiver = new JCABasedECDHCEKCryptoHandler();
        receiver.setPrivateKey(recipient.getPrivate());
        Map<String, String> header = new HashMap<>();
        header.put("alg", "ECDH-ES+A128KW");
        header.put("epk", receiver.createEpk((ECPublicKey) ephemeral.getPublic()));
        assertArrayEquals(cek.getEncoded(), ((SecretKey) receiver.decrypt(wrap.wrap(cek), header)).getEncoded());
    }

    /** A cache-aware producer that holds no key, or the key of its own request, still opens a peer's envelope. */
    @Test
    public void cacheAwareProducerOpensAPeersEnvelope() throws Exception {
        KeyPair device = recipientKeys();
        JCABasedECDHCEKCryptoHandler handler = new JCABasedECDHCEKCryptoHandler();
        handler.setPrivateKey(device.getPrivate());
        JWEProducerImpl producer = new JWEProducerImpl(handler);
        producer.setCacheAware(true);
        assertArrayEquals(PAYLOAD, producer.extractContent(JWESerializerDeserializer.fromJSON(encryptFor(device))));

        handler.setHandshakePublicKey((ECPublicKey) recipientKeys().getPublic());
        producer.createJWEEnvelope(new JWEInput(PAYLOAD, null,
                KeyEncryptionAlgorithm.ECDH_ES_A128KW, ContentEncryptionAlgorithm.A128CBC_HS256));
        assertArrayEquals(PAYLOAD, producer.extractContent(JWESerializerDeserializer.fromJSON(encryptFor(device))));
    }

    /** PBES2 derives the same key from the same password only; compact form round-trips. */
    @Test
    public void pbes2NeedsTheSamePasswordAndCompactFormRoundTrips() {
        JCABasedPBES2CEKCryptoHandler sender = new JCABasedPBES2CEKCryptoHandler();
        sender.setPinBlock(new SecretKeySpec("1234-device".getBytes(StandardCharsets.UTF_8), "AES"));
        sender.setSalt("salt-input".getBytes(StandardCharsets.UTF_8));
        sender.setCount(1000);
        JWEEnvelope envelope = new JWEProducerImpl(sender).createJWEEnvelope(new JWEInput(PAYLOAD, null,
                KeyEncryptionAlgorithm.PBES2_HS256_A128KW, ContentEncryptionAlgorithm.A128CBC_HS256));
        String compact = JWESerializerDeserializer.toCompact(envelope);

        JCABasedPBES2CEKCryptoHandler right = new JCABasedPBES2CEKCryptoHandler();
        right.setPinBlock(new SecretKeySpec("1234-device".getBytes(StandardCharsets.UTF_8), "AES"));
        assertArrayEquals(PAYLOAD, new JWEConsumerImpl(right).extractContent(JWESerializerDeserializer.fromCompact(compact)));

        JCABasedPBES2CEKCryptoHandler wrong = new JCABasedPBES2CEKCryptoHandler();
        wrong.setPinBlock(new SecretKeySpec("9999-device".getBytes(StandardCharsets.UTF_8), "AES"));
        assertThrows(CryptoException.class,
                () -> new JWEConsumerImpl(wrong).extractContent(JWESerializerDeserializer.fromCompact(compact)));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> JWESerializerDeserializer.fromCompact(compact.substring(0, compact.lastIndexOf('.'))));
    }

    /** A received p2c past the decrypter's cap is refused before any PBKDF2 work. */
    @Test
    public void pbes2RefusesAnIterationCountPastTheCap() {
        JCABasedPBES2CEKCryptoHandler sender = new JCABasedPBES2CEKCryptoHandler();
        sender.setPinBlock(new SecretKeySpec("1234-device".getBytes(StandardCharsets.UTF_8), "AES"));
        sender.setSalt("salt-input".getBytes(StandardCharsets.UTF_8));
        sender.setCount(1000001);
        JWEEnvelope envelope = new JWEProducerImpl(sender).createJWEEnvelope(new JWEInput(PAYLOAD, null,
                KeyEncryptionAlgorithm.PBES2_HS256_A128KW, ContentEncryptionAlgorithm.A128CBC_HS256));

        JCABasedPBES2CEKCryptoHandler receiver = new JCABasedPBES2CEKCryptoHandler();
        receiver.setPinBlock(new SecretKeySpec("1234-device".getBytes(StandardCharsets.UTF_8), "AES"));
        assertThrows(CryptoException.class, () -> new JWEConsumerImpl(receiver).extractContent(envelope));
    }

    /** The app's own A***CBC-HS*** handler ends its MAC input with the 64-bit AAD length, as peers do. */
    @Test
    public void appContentHandlerMacsTheStandardAadLength() {
        byte[] aad = "eyJhbGciOiJQQkVTMiJ9".getBytes(StandardCharsets.US_ASCII);
        byte[] macInput = AesHmacContentCryptoHandler.concatWithLength(aad, new byte[16], PAYLOAD);
        byte[] al = new JCABasedAESHMacContentCryptoHandler().calculateAL(aad);
        assertArrayEquals(al, Arrays.copyOfRange(macInput, macInput.length - al.length, macInput.length));
    }
}
