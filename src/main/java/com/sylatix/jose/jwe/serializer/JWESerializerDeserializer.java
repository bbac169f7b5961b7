package com.sylatix.jose.jwe.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.envelope.JWEFlattenedEnvelope;
import com.sylatix.jose.jwe.envelope.RecipientInfo;
import com.sylatix.jose.jwe.exception.JWEEnvelopeParsingException;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class provide logic for Serialization and deSerialization of json web
 * encryption of different format which are compact, json, flattened.
 */
public final class JWESerializerDeserializer {

    /**
     * Index of each dot-separated part in the compact form: header.encryptedKey.iv.ciphertext.tag.
     */
    private static final int AUTH_TAG = 4;
    private static final int CIPHER_TEXT = 3;
    private static final int COMPACT_JSON_PARAM_COUNT = 5;
    private static final int ENCRYPTED_CEK = 1;
    private static final int IV = 2;
    private static final int PROTECTED_HEADER = 0;
    private static Gson gson;

    private JWESerializerDeserializer() {
    }

    /**
     * This static method deserialize the input according to given serialization
     * type.
     *
     * @param input
     *            can be serialized json String or byte array.
     * @return jwe envelope object
     */
    public static JWEEnvelope deserialize(Object input,
                                          SerializationType serializationType) {
        // A null serializationType throws NullPointerException from the switch. A constant not
        // listed here falls through to return null.
        switch (serializationType) {
            case JWE_JSON:
                return fromJSON(input);
            case JWE_FLATTENED:
                return fromFlattened(input);
            case JWE_COMPACT:
                return fromCompact(input);
        }
        return null;
    }

    /**
     * Convert compact JWE representation to jwebean.
     *
     * @param serialized
     *            input as byte array or string
     * @return jwe bean object corresponding to serialized data
     */
    public static JWEEnvelope fromCompact(Object serialized) {
        // A byte[] is read as UTF-8. Any input that is neither byte[] nor String fails the cast
        // below with ClassCastException.
        String parameters = null;
        if (serialized instanceof byte[]) {
            byte[] serializedTemp = (byte[]) serialized;
            parameters = new String(serializedTemp, Charset.forName("UTF-8"));
        } else {
            parameters = (String) serialized;
        }
        // split drops trailing empty strings, so "h.k.i.c." yields 4 parts and is rejected. Empty
        // inner parts such as "h..i.c.t" are kept.
        String[] jweParameters = parameters.split("\\.");
        // Exactly five parts are required. A three-part string is refused here, before any Base64
        // decoding.
        if (jweParameters.length != COMPACT_JSON_PARAM_COUNT) {
            throw new ArrayIndexOutOfBoundsException("Envelope string is not well formed!");
        }
        // The header stays in its encoded string form, so toCompact can write it back unchanged.
        String protectedHeader = jweParameters[PROTECTED_HEADER];
        byte[] encryptedKey = Base64EncodeDecoder.decodeBase64(jweParameters[ENCRYPTED_CEK]);
        byte[] initializationVector = Base64EncodeDecoder.decodeBase64(jweParameters[IV]);
        byte[] cipherText = Base64EncodeDecoder.decodeBase64(jweParameters[CIPHER_TEXT]);
        byte[] authenticationTag = Base64EncodeDecoder.decodeBase64(jweParameters[AUTH_TAG]);
        // create JweEnvelope Here
        JWEEnvelope jweEnvelope = new JWEEnvelope();
        jweEnvelope.setProtectedHeader(protectedHeader);
        // The compact form carries one recipient with only an encrypted key, so the list always
        // holds a single entry with no per-recipient header.
        List<RecipientInfo> receipents = new ArrayList<>();
        RecipientInfo recipInfo = new RecipientInfo();
        recipInfo.setEncrypted_key(encryptedKey);
        receipents.add(recipInfo);
        jweEnvelope.setRecipients(receipents);
        jweEnvelope.setIv(initializationVector);
        jweEnvelope.setCiphertext(cipherText);
        jweEnvelope.setTag(authenticationTag);
        return jweEnvelope;
    }

    /**
     * Convert flattened json web encryption to jwe bean of JSON
     * serialization(non-compact).
     *
     * @param serialized
     *            input as byte array or string
     * @return jwe bean object corresponding to serialized data
     * @throws com.sylatix.jose.jwe.exception.JWEEnvelopeParsingException
     *             if the encrypted key is missing
     */
    public static JWEEnvelope fromFlattened(Object serialized) {
        JWEFlattenedEnvelope jweFlatEnvelope = new JWEFlattenedEnvelope();
        if (serialized instanceof byte[]) {
            byte[] serializedByteArray = (byte[]) serialized;
            jweFlatEnvelope = gson.fromJson(new String(serializedByteArray,
                    Charset.forName("UTF-8")), JWEFlattenedEnvelope.class);
        } else if (serialized instanceof String) {
            jweFlatEnvelope = gson.fromJson((String) serialized,
                    JWEFlattenedEnvelope.class);
        } else {
            // Other objects, such as a Map, are written to JSON and parsed back so their fields
            // land on the envelope type.
            serialized = gson.toJson(serialized);
            jweFlatEnvelope = gson.fromJson((String) serialized,
                    JWEFlattenedEnvelope.class);
        }
        // Only the encrypted key is checked. A missing iv, ciphertext or tag stays null in the
        // result.
        if (jweFlatEnvelope.getEncrypted_key() == null) {
            throw new JWEEnvelopeParsingException("Encryption key can not be null.");
        }
        // The one flattened recipient becomes a one-entry list holding its header and key. The aad
        // is kept here, unlike in the compact form.
        JWEEnvelope jweEnvelope = new JWEEnvelope();
        jweEnvelope.setProtectedHeader(jweFlatEnvelope.getProtectedHeader());
        jweEnvelope.setUnprotected(jweFlatEnvelope.getUnprotected());
        RecipientInfo recipInfo = new RecipientInfo();
        recipInfo.setHeader(jweFlatEnvelope.getHeader());
        recipInfo.setEncrypted_key(jweFlatEnvelope.getEncrypted_key());
        List<RecipientInfo> recipients = new ArrayList<>();
        recipients.add(recipInfo);
        jweEnvelope.setRecipients(recipients);
        jweEnvelope.setAad(jweFlatEnvelope.getAad());
        jweEnvelope.setCiphertext(jweFlatEnvelope.getCiphertext());
        jweEnvelope.setIv(jweFlatEnvelope.getIv());
        jweEnvelope.setTag(jweFlatEnvelope.getTag());
        return jweEnvelope;
    }

    /**
     * Convert json (non-compact) JWE representation to jwebean.
     *
     * @param serialized
     *            input as byte array or string
     * @return jwe bean object corresponding to serialized data
     * @throws com.sylatix.jose.jwe.exception.JWEEnvelopeParsingException
     *             if the recipients or the encrypted key are missing
     */
    public static JWEEnvelope fromJSON(Object serialized) {
        JWEEnvelope jweEnvelope = new JWEEnvelope();
        if (serialized instanceof byte[]) {
            byte[] serializedByteArray = (byte[]) serialized;
            jweEnvelope = gson.fromJson(new String(serializedByteArray,
                    Charset.forName("UTF-8")), JWEEnvelope.class);
        } else if (serialized instanceof String) {
            jweEnvelope = gson.fromJson((String) serialized,
                    JWEEnvelope.class);

        } else {
            serialized = gson.toJson(serialized);
            jweEnvelope = gson.fromJson((String) serialized,
                    JWEEnvelope.class);
        }
        // Only the first recipient's key is checked. Later recipients may lack one.
        if (jweEnvelope.getRecipients() == null
                || jweEnvelope.getRecipients().isEmpty()
                || jweEnvelope.getRecipients().get(0).getEncrypted_key() == null) {
            throw new JWEEnvelopeParsingException(
                    "Encryption key can not be null.", new NullPointerException());
        }
        return jweEnvelope;
    }

    /**
     * This static method serialize the input according to given serialization
     * type.
     *
     * @param envelope
     *            json web envelope object.
     * @return json string
     */
    public static String serialize(JWEEnvelope envelope,
                                   SerializationType serializationType) {
        // A null type throws NullPointerException. An unlisted constant returns null.
        switch (serializationType) {
            case JWE_JSON:
                return toJSON(envelope);
            case JWE_FLATTENED:
                return toFlattened(envelope);
            case JWE_COMPACT:
                return toCompact(envelope);
        }
        return null;
    }

    /**
     * Converts json web encryption object to compact representation. Base64
     * encodes the parts of the given envelope and joins them with dots.
     *
     * @param jweEnvelope
     *            to convert
     * @return String in compact form of serialization
     */
    public static String toCompact(JWEEnvelope jweEnvelope) {
        // The compact form has no slot for aad, so an envelope carrying one is refused instead of
        // losing it.
        if (jweEnvelope.getAad() != null) {
            throw new JWEEnvelopeParsingException(
                    "In case of compact serialization, aad should not be included in jwe envelope ",
                    new IllegalArgumentException());
        }
        StringBuilder sb = new StringBuilder();
        // The header is appended as stored, without encoding. It must already be base64url, as
        // fromCompact leaves it.
        String protHeaderStr = jweEnvelope.getProtectedHeader();
        // Only the first recipient is written. Any other recipients are dropped.
        String encryptedKey = Base64EncodeDecoder
                .encodeBase64URLSafeString(jweEnvelope.getRecipients().get(0)
                        .getEncrypted_key());
        String initializationVectorStr = Base64EncodeDecoder
                .encodeBase64URLSafeString(jweEnvelope.getIv());
        String cipherTextStr = Base64EncodeDecoder
                .encodeBase64URLSafeString(jweEnvelope.getCiphertext());
        String authenticationStr = Base64EncodeDecoder
                .encodeBase64URLSafeString(jweEnvelope.getTag());
        // This order must match the index constants so that fromCompact reads each part back from
        // the right slot.
        sb.append(protHeaderStr).append(".");
        sb.append(encryptedKey).append(".");
        sb.append(initializationVectorStr).append(".");
        sb.append(cipherTextStr).append(".");
        sb.append(authenticationStr);
        return sb.toString();
    }

    /**
     * Convert jwebean to flattened json(non-compact) JWE envelope.
     *
     * @param jweEnvelope
     *            to convert
     * @return flattened json web encryption string
     */
    public static String toFlattened(JWEEnvelope jweEnvelope) {
        JWEFlattenedEnvelope jweFlatEnvelope = new JWEFlattenedEnvelope();
        jweFlatEnvelope.setProtectedHeader(jweEnvelope.getProtectedHeader());
        jweFlatEnvelope.setUnprotected(jweEnvelope.getUnprotected());
        // Flattened output holds one recipient. Only the first recipient's header and key are
        // written.
        jweFlatEnvelope.setHeader(jweEnvelope.getRecipients().get(0).getHeader());
        jweFlatEnvelope.setEncrypted_key(jweEnvelope.getRecipients().get(0)
                .getEncrypted_key());
        jweFlatEnvelope.setAad(jweEnvelope.getAad());
        jweFlatEnvelope.setCiphertext(jweEnvelope.getCiphertext());
        jweFlatEnvelope.setIv(jweEnvelope.getIv());
        jweFlatEnvelope.setTag(jweEnvelope.getTag());
        return gson.toJson(jweFlatEnvelope);
    }

    /**
     * Serializer for json serialization.
     *
     * @param jweEnvelope
     *            to serialize in json format
     * @return string of json format
     */
    public static String toJSON(JWEEnvelope jweEnvelope) {
        // All recipients are kept, and byte arrays go through the registered adapter.
        return gson.toJson(jweEnvelope);
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(byte[].class,
                new ByteArraySerializerAndDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class,
                new DateSerializerAndDeserializer());
        gson = gsonBuilder.disableHtmlEscaping().create();
    }
}
