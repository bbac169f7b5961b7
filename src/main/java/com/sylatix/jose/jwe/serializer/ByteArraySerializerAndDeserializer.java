package com.sylatix.jose.jwe.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;

import java.lang.reflect.Type;

/**
 * Writes byte arrays as base64url strings, as the JWE JSON serializations carry them.
 */
public class ByteArraySerializerAndDeserializer implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

    @Override
    public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(Base64EncodeDecoder.encodeBase64URLSafeString(src));
    }

    @Override
    public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return Base64EncodeDecoder.decodeBase64(json.getAsString());
    }
}
