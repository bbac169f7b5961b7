/*
 * Implements the receiving side of a JWE exchange: extractContent parses and decrypts an incoming
 * envelope, and createJWEEnvelope builds a reply whose algorithms come from the protected header
 * of the envelope last extracted on the same thread. Both methods hand key work to the CEK handler
 * and payload work to the content handler, and share per-thread state through JWEContext. With
 * cache awareness on, extractContent stores the unwrapped CEK data and the received AAD, and a
 * following createJWEEnvelope reuses them for a non-RSA key algorithm and then clears the stored
 * CEK, so the two calls must run in that order on one thread.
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
import com.sylatix.jose.jwe.exception.JWEConsumerCreationException;
import com.sylatix.jose.jwe.exception.JWEException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.JsonUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

/**
 * JWEConsumer implementation.
 *
 */
public class JWEConsumerImpl implements JWEConsumer {

    /**
     * Handler used to encrypt/decrypt cek.
     */
    private CEKCryptoHandler cekCryptoHandler;

    /**
     * Handler used to encrypt/decrypt content.
     */
    private ContentCryptoHandler contentCryptoHandler;

    /**
     * Prefix matched against the key encryption algorithm name; names starting with it get a
     * freshly generated CEK even in cache-aware mode.
     */
    private static final String RSA = "RSA";

    /**
     * Off by default; when on, extractContent and createJWEEnvelope pass CEK data and AAD through
     * the thread's JWEParameters instead of deriving them anew.
     */
    private boolean isCacheAware=false;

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
    public JWEConsumerImpl(CEKCryptoHandler cekCryptoHandler) {
        this(cekCryptoHandler, new JCABasedAESHMacContentCryptoHandler());
    }

    /**
     * Constructor where user can choose Content encrypter/decrypter handler. CEK encrypter/decrypter is mandatory as there is no default implementation
     * available.
     *
     * @param cekCryptoHandler
     * @param contentCryptoHandler
     */
    public JWEConsumerImpl(CEKCryptoHandler cekCryptoHandler, ContentCryptoHandler contentCryptoHandler) {
        // Both handlers are required; a null one fails construction with a NullPointerException as
        // the cause.
        if (cekCryptoHandler == null) {
            throw new JWEConsumerCreationException(JWEUtils.EXCEPTION_CEKCRYPTOHANLDER_NULL, new NullPointerException());
        }
        if (contentCryptoHandler == null) {
            throw new JWEConsumerCreationException(JWEUtils.EXCEPTION_CONTENTCRYPTOHANDLER_NULL, new NullPointerException());
        }
        this.cekCryptoHandler = cekCryptoHandler;
        this.contentCryptoHandler = contentCryptoHandler;
    }

    @Override
    public JWEEnvelope createJWEEnvelope( JWEInput input) throws JWEException {

        // An absent payload is treated as empty, so the content handler receives a non-null array.
        if (input.getData() == null) {
            input.setData(new byte[0]);
        }

        // This is the live map held in the thread's JWEParameters, so entries added below also
        // show up in later getReceivedProtectedHeader calls. The alg and enc fields of JWEInput
        // are not read here; both algorithms come only from this map.
        Map<String, String> jweProtectedHeaderMap = JWEContext.getIntermediateJWEParameters().getJweReceivedProtectedHeaders();
        JWEUtils.populateProtectedHeadersFromContext(jweProtectedHeaderMap);
        KeyEncryptionAlgorithm kea = KeyEncryptionAlgorithm.getKeyEncryptionAlgorithmFor(jweProtectedHeaderMap.get("alg"));
        ContentEncryptionAlgorithm cea = ContentEncryptionAlgorithm.getContentEncryptionAlgorithmFor(jweProtectedHeaderMap.get("enc"));


        CEKData cekData = null;
        Object cek;
        String jweAad=null;


        // The AAD here is the Base64 URL-safe string cached by extractContent, already encoded, so
        // it is used as is. For a non-RSA algorithm the CEK data cached by extractContent is
        // reused, which requires extractContent to have run on this thread first; otherwise
        // cekData is null and the call to getKekDerivationParameterMap below throws
        // NullPointerException.
        if(isCacheAware())
        {
            jweAad = JWEContext.getIntermediateJWEParameters().getAad();
            if (kea.getAlgorithm().startsWith(RSA)) {
                cek = contentCryptoHandler.generateCEK(cea);
                cekData = cekCryptoHandler.encrypt(cek, kea);
            } else {
                cekData = JWEContext.getIntermediateJWEParameters().getCekData();
            }
        }
        else{

            // Outside cache mode the raw AAD bytes are encoded here, and a new CEK is generated
            // and wrapped on every call.
            jweAad =
                    input.getAad() == null ? null
                            : Base64EncodeDecoder.encodeBase64URLSafeString(input.getAad());
            cek = contentCryptoHandler.generateCEK(cea);
            cekData = cekCryptoHandler.encrypt(cek, kea);

        }

        // add cek derived parameters to protected header map
        jweProtectedHeaderMap.putAll(cekData.getKekDerivationParameterMap());

        // The header is encoded only after the CEK parameters are merged, and this encoded form is
        // what the content handler receives through ContentCryptoData.
        String jweProtectedHeader = Base64EncodeDecoder.getBase64URLSafeMap(jweProtectedHeaderMap);
        ContentCryptoData contentCryptoData = new ContentCryptoData(jweAad, jweProtectedHeader, cekData);

        EncryptedData encryptedData = contentCryptoHandler.encrypt(input.getData(), contentCryptoData, cea);

        JWEEnvelope jweEnvelope = new JWEEnvelope();

        jweEnvelope.setProtectedHeader(jweProtectedHeader);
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

        // Clearing the cached CEK means a second reply on the same thread needs another
        // extractContent first.
        if(isCacheAware())
        {
            JWEContext.getIntermediateJWEParameters().setCekData(null);
        }


        return jweEnvelope;
    }


    @Override
    public byte[] extractContent(JWEEnvelope jweEnvelope) throws JWEException {
        String protectedHeader = jweEnvelope.getProtectedHeader();
        String decodedHeader = JWEUtils.getProtectedHeaderBase64Decoded(protectedHeader);
        // The decoded JSON header is read as UTF-8, and its enc value selects the content
        // algorithm.
        Map<String, String> headerMap = JsonUtils.fromJson(decodedHeader.getBytes(Charset.forName("UTF-8")));
        ContentEncryptionAlgorithm cea2 = ContentEncryptionAlgorithm.getContentEncryptionAlgorithmFor(headerMap.get("enc"));

        // Received headers are stored before any decryption, so they remain set on the thread even
        // when decryption throws.
        JWEContext.setReceivedProtectedHeaders(headerMap);
        JWEContext.setReceivedUnprotectedHeaders(jweEnvelope.getUnprotected());

        // Only the first recipient is used; an envelope with no recipients throws
        // IndexOutOfBoundsException.
        byte[] jweEncryptedKey = jweEnvelope.getRecipients().get(0).getEncrypted_key();
        byte[] jweIV = jweEnvelope.getIv();
        Object cekObject = cekCryptoHandler.decrypt(jweEncryptedKey, headerMap);

        EncryptedData encryptedData = new EncryptedData(jweEnvelope.getCiphertext(), jweEnvelope.getTag(), jweIV);
        // No KEK derivation parameters are attached on the decrypt path.
        CEKData cekData = new CEKData(cekObject, jweEncryptedKey, null);

        String jweAad = jweEnvelope.getAad();
        // base 64 encoded header
        String contentProtectedHeader = protectedHeader;

        ContentCryptoData contentCryptoData = new ContentCryptoData(jweAad, contentProtectedHeader, cekData);

        byte[] output = contentCryptoHandler.decrypt(encryptedData, contentCryptoData, cea2);


        // Cached only after a successful decrypt; the stored AAD is the still-encoded string from
        // the envelope, which createJWEEnvelope later passes on without re-encoding.
        if(isCacheAware())
        {
            JWEContext.getIntermediateJWEParameters().setCekData(cekData);
            JWEContext.getIntermediateJWEParameters().setAad(jweEnvelope.getAad());
        }


        return output;
    }

}
