/*
 * Converts between JSON text and Java objects through one Gson instance, built once in the static
 * block with the byte[] and Date adapters and HTML escaping turned off, so every method reads and
 * writes those types the same way.
 */
package com.sylatix.jose.jwe.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylatix.jose.jwe.serializer.ByteArraySerializerAndDeserializer;
import com.sylatix.jose.jwe.serializer.DateSerializerAndDeserializer;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Map;

public abstract class JsonUtils {

    /**
     * Set only by the static initializer; Gson instances are thread-safe, so the static methods
     * can share it.
     */
    private static Gson gson;

    /**
     * Method to convert JSON to a map.
     *
     * @param json
     *            as byte[]
     * @return Map from json
     */
    public static final Map<String, String> fromJson(byte[] json) {
        // Decodes the bytes with the platform default charset; a JSON object parsed as
        // Object.class comes back as a Gson map whose values may be non-strings, such as Double
        // for numbers.
        return (Map) gson.fromJson(new String(json), Object.class);
    }

    /**
     * Method to convert object to JSON as a String.
     */
    public static final String toJson(Object object) {
        return gson.toJson(object);
    }

    static{
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(byte[].class,
                new ByteArraySerializerAndDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class,
                new DateSerializerAndDeserializer());
        gson = gsonBuilder.disableHtmlEscaping().create();
    }

    public static Object fromJson(Object objectData, Class<?> className) {
        if (objectData instanceof byte[]) {
            byte[] serializedByteArray = (byte[]) objectData;
            objectData = gson.fromJson(new String(serializedByteArray,
                    Charset.forName("UTF-8")), className);
        } else if (objectData instanceof String) {
            objectData = gson.fromJson((String) objectData, className);
        } else {
            // Any other object is written to JSON and parsed back as className, copying fields by
            // their JSON names into the target type.
            objectData = gson.toJson(objectData);
            objectData = gson.fromJson(
                    (String) objectData, className);
        }
        return objectData;
    }
}
