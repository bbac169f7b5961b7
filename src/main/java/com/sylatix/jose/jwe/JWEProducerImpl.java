/*
 * Implements the sending side: createJWEEnvelope generates a CEK, wraps it with the key algorithm
 * from JWEInput, builds and encodes the protected header, encrypts the payload and packs a
 * single-recipient envelope, while extractContent reverses this for a reply. Header parameters and
 * cached CEK data travel through the thread-bound JWEContext. With cache awareness on,
 * createJWEEnvelope stores its CEK data, and extractContent reuses it when the reply carries the
 * same encrypted key bytes under a non-RSA algorithm, clearing it only after that decryption
 * succeeds. For example, after a non-RSA send whose wrapped key is K, a reply with encrypted key K
 * is opened without the CEK handler, while a reply with any other key is unwrapped normally.
 */
package com.sylatix.jose.jwe;

import com.sylatix.jose.jwe.cek.CEKCryptoHandler;
import com.sylatix.jose.jwe.cek.CEKData;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.ContentCryptoData;
import com.sylatix.jose.jwe.content.ContentCryptoHandler;
import com.sylatix.jose.jwe.content.ContentEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.EncryptedData;
import com.sylatix.jose.jwe.content.impl.JCABasedAESHMacContentCryptoHandler;
import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.envelope.RecipientInfo;
import com.sylatix.jose.jwe.exception.ContentEncryptionAlgorithmNotSupportedException;
import com.sylatix.jose.jwe.exception.JWEException;
import com.sylatix.jose.jwe.exception.JWEProducerCreationException;
import com.sylatix.jose.jwe.exception.KeyEncryptionAlgorithmNotSupportedException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.JsonUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * JWEProducer Implementation.
 *
 */
public class JWEProducerImpl implements JWEProducer {

    /**
     * Handler used to encrypt/decrypt cek.
     */
    private CEKCryptoHandler cekCryptoHandler;

    /**
     * Handler used to encrypt/decrypt content.
     */
    private ContentCryptoHandler contentCryptoHandler;

    /**
     * Prefix of key algorithm names that never take the cached CEK in extractContent.
     */
    private static final String RSA = "RSA";

    /**
     * Off by default; when on, the CEK data from createJWEEnvelope is kept in the thread's
     * JWEParameters for the matching extractContent.
     */
    private boolean isCacheAware = false;

    @Override
    public boolean isCacheAware() {
        return isCacheAware;
    }

    @Override
    public void setCacheAware(boolean isCacheAware) {
        this.isCacheAware = isCacheAware;
    }

    /**
     * Default constructor using jca implementation as encrypt/decrypt handlers.
     *
     * @param cekCryptoHandler
     */
    public JWEProducerImpl(CEKCryptoHandler cekCryptoHandler) {
        this(cekCryptoHandler, new JCABasedAESHMacContentCryptoHandler());
    }

    /**
     * Constructor where user can choose Content encrypter/decrypter handler. CEK encrypter/decrypter is mandatory as there is no default implementation
     * available.
     *
     * @param cekCryptoHandler
     * @param contentCryptoHandler
     */
    public JWEProducerImpl(CEKCryptoHandler cekCryptoHandler, ContentCryptoHandler contentCryptoHandler) {
        // Both handlers are required; a null one fails construction with a NullPointerException as
        // the cause.
        if (cekCryptoHandler == null) {
            throw new JWEProducerCreationException(JWEUtils.EXCEPTION_CEKCRYPTOHANLDER_NULL, new NullPointerException());
        }
        if (contentCryptoHandler == null) {
            throw new JWEProducerCreationException(JWEUtils.EXCEPTION_CONTENTCRYPTOHANDLER_NULL, new NullPointerException());
        }
        this.cekCryptoHandler = cekCryptoHandler;
        this.contentCryptoHandler = contentCryptoHandler;
    }

    /**
     * Populates {@link ContentCryptoData} using available data.
     *
     * @param aad
     * @param cekData
     * @param jweProtectedHeader
     * @return content crypto data containing encoded aad, protected header and cek data
     */
    private ContentCryptoData populateContentCryptoData(byte[] aad, CEKData cekData,
            String jweProtectedHeader) {
        // The raw AAD bytes become the Base64 URL-safe string that is handed to the content
        // handler and also stored in the envelope.
        String jweAad = null;
        jweAad = Base64EncodeDecoder.encodeBase64URLSafeString(aad);
        return new ContentCryptoData(jweAad, jweProtectedHeader, cekData);
    }

    /**
     * Null check for input data and throws exception
     *
     *
     * @param data
     */
    private void validateData(JWEInput data) {

        // A missing payload becomes an empty array, but a missing alg or enc is rejected, since
        // both are needed to generate and wrap the CEK.
        if (data == null) {
            throw new JWEException("Input can not be null.",
                    new NullPointerException());
        }
        // JWEInput.setData stores a copy, so this replaces the null payload inside the caller's
        // input object itself.
        if (data.getData() == null) {
            data.setData(new byte[0]);
        }
        if (data.getAlg() == null) {
            throw new KeyEncryptionAlgorithmNotSupportedException("Null or empty value is not supported.",
                    new NullPointerException());
        }
        if (data.getEnc() == null) {
            throw new ContentEncryptionAlgorithmNotSupportedException("Null or empty value is not supported.",
                    new NullPointerException());
        }
    }

    @Override
    public JWEEnvelope createJWEEnvelope(JWEInput input) throws JWEException {
        // The CEK is produced by the content handler for the content algorithm and only then
        // wrapped, since the CEK handler encrypts the object the content handler returned.
        validateData(input);
        Object cek = contentCryptoHandler.generateCEK(input.getEnc());
        CEKData cekData = cekCryptoHandler.encrypt(cek, input.getAlg());

        // The CEK handler's derivation parameters form the base of the protected header; alg and
        // enc are added to the same map, then the custom protected headers, so a custom entry with
        // a matching key replaces the earlier value.
        Map<String, String> kekDerivationParameterMap = cekData.getKekDerivationParameterMap();
        kekDerivationParameterMap.put("alg", input.getAlg().getAlgorithm());
        kekDerivationParameterMap.put("enc", input.getEnc().getAlgorithm());

        JWEUtils.populateProtectedHeadersFromContext(kekDerivationParameterMap);
        // This encoded string is used unchanged both as the envelope header and as the header
        // given to the content handler, so the two stay identical.
        String protectedHeader = Base64EncodeDecoder.getBase64URLSafeMap(kekDerivationParameterMap);

        ContentCryptoData contentCryptoData = populateContentCryptoData(input.getAad(), cekData, protectedHeader);
        EncryptedData encryptedData = contentCryptoHandler.encrypt(input.getData(), contentCryptoData, input.getEnc());

        JWEEnvelope jweEnvelope = new JWEEnvelope();

        jweEnvelope.setProtectedHeader(protectedHeader);
        jweEnvelope.setUnprotected(JWEContext.getCustomUnprotectedHeaders());

        // A single recipient is written, carrying the wrapped CEK.
        RecipientInfo recipient = new RecipientInfo();
        recipient.setEncrypted_key(cekData.getCekCipher());
        ArrayList<RecipientInfo> recipientList = new ArrayList<RecipientInfo>();
        recipientList.add(recipient);
        jweEnvelope.setRecipients(recipientList);

        jweEnvelope.setCiphertext(encryptedData.getCipherText());
        jweEnvelope.setAad(contentCryptoData.getJweAad());
        jweEnvelope.setIv(encryptedData.getIv());
        jweEnvelope.setTag(encryptedData.getTag());

        // The cached CEK data stays until a matching extractContent clears it or
        // JWEContext.clear() removes the thread's parameters.
        if (isCacheAware()) {
            JWEContext.getIntermediateJWEParameters().setCekData(cekData);
        }

        return jweEnvelope;
    }

    @Override
    public byte[] extractContent(JWEEnvelope jweEnvelope) throws JWEException {

        String protectedHeader = jweEnvelope.getProtectedHeader();
        String decodedHeader = JWEUtils.getProtectedHeaderBase64Decoded(protectedHeader);
        Map<String, String> headerMap = JsonUtils.fromJson(decodedHeader.getBytes(Charset.forName("UTF-8")));

        // Headers are published to JWEContext before key unwrapping, so they stay set even if a
        // later step throws.
        JWEContext.setReceivedProtectedHeaders(headerMap);
        JWEContext.setReceivedUnprotectedHeaders(jweEnvelope.getUnprotected());

        ContentEncryptionAlgorithm cea = ContentEncryptionAlgorithm.getContentEncryptionAlgorithmFor(headerMap.get("enc"));

        // The key algorithm is needed here only for the RSA check that decides whether the cached
        // CEK may be used.
        KeyEncryptionAlgorithm kea = KeyEncryptionAlgorithm.getKeyEncryptionAlgorithmFor(headerMap.get("alg"));

        byte[] jweIV = jweEnvelope.getIv();

        CEKData cekData;

        // A non-RSA CEK cached by createJWEEnvelope on this thread opens the reply to that envelope,
        // which carries the same encrypted key. Any other envelope, and RSA always, unwraps the
        // first recipient's encrypted key.
        CEKData cachedCekData = JWEContext.getIntermediateJWEParameters().getCekData();
        // Only the first recipient's key is read; an envelope with no recipients throws
        // IndexOutOfBoundsException.
        byte[] jweEncryptedKey = jweEnvelope.getRecipients().get(0).getEncrypted_key();
        // Arrays.equals compares contents, so a reply holding a different array instance with the
        // same wrapped key bytes still matches the cache.
        if (isCacheAware() && !kea.getAlgorithm().startsWith(RSA) && cachedCekData != null
                && Arrays.equals(cachedCekData.getCekCipher(), jweEncryptedKey)) {
            cekData = cachedCekData;
        } else {
            Object cekObject = cekCryptoHandler.decrypt(jweEncryptedKey, headerMap);
            cekData = new CEKData(cekObject, jweEncryptedKey, null);
        }

        String jweAad = jweEnvelope.getAad();
        byte[] cipherText = jweEnvelope.getCiphertext();
        byte[] tag = jweEnvelope.getTag();

        EncryptedData encryptedData = new EncryptedData(cipherText, tag, jweIV);

        // The received encoded header string is passed on rather than a re-encoding of headerMap,
        // so the content handler sees exactly the bytes that were sent.
        ContentCryptoData contentCryptoData = new ContentCryptoData(jweAad, protectedHeader, cekData);

        byte[] output = contentCryptoHandler.decrypt(encryptedData, contentCryptoData, cea);

        // Cleared only after a successful decrypt with the cached CEK, so an exception or another
        // envelope leaves it in place.
        if (isCacheAware() && cekData == cachedCekData) {
            // The == test holds only when the cached object itself was used, not a newly built
            // CEKData with equal content.
            JWEContext.getIntermediateJWEParameters().setCekData(null);
        }
        return output;
    }
}
