/*
 * Argument checks: boolean predicates, plus wrappers that throw IllegalArgumentException with the
 * argument's name when a predicate fails. The certificate path and SUID checks match the whole
 * string against fixed hex patterns and also reject null.
 */
package com.talnobex.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.regex.Pattern;

/** Class with utility methods to help in validating */
public class ValidationUtils {

    public static boolean isNegative(long longValue) {
        // Zero counts as not negative.
        return 0 > longValue;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isValidURL(String urlString) {
        if (isNull(urlString)){
            return false;
        }
        try {
            // The URL constructor throws MalformedURLException for a string without a protocol or
            // with an unknown one.
            URL url = new URL(urlString);
            // A file part beginning with a backslash goes through the same catch, so the method
            // returns false rather than throwing.
            if (url.getFile().startsWith("\\")){
                throw new MalformedURLException(urlString+" is not a valid URL");
            }
        } catch (MalformedURLException e) {
            return false;
        }
        return true;
    }

    public static void throwIllegalArgExceptionIfEmpty(Collection collection, String name){
        // Null is checked first so isEmpty is never called on null; a null collection gets the
        // cannot be null message.
        throwIllegalArgExceptionIfNull(collection, name);
        if (collection.isEmpty()) {
            throw new IllegalArgumentException(name + " cannot be empty");
        }
    }

    public static void throwIllegalArgExceptionIfIllegalURL(String urlString){
        if (!isValidURL(urlString)) {
            // For null input the message leaves out the string itself.
            String message = isNull(urlString) ? "invalid URL" : urlString + " is not a valid URL";
            throw new IllegalArgumentException(message);
        }
    }

    public static void throwIllegalArgExceptionIfNegative(long longValue, String name){
        if(isNegative(longValue)){
            throw new IllegalArgumentException(name + " cannot be negative!");
        }
    }

    public static void throwIllegalArgExceptionIfNull(Object object, String name){
        if (isNull(object)) {
            throw new IllegalArgumentException(name + " cannot be null!");
        }
    }

    /**
     * Validates that the path is in the format: "{@code ^[0-9A-Fa-f]{2}/[0-9A-Fa-f]{2}/[0-9A-Fa-f]{2}$}"
     */
    public static void validateCertPath(String path) {
        // Needs three two-digit hex groups separated by slashes, e.g. "0a/FF/3c"; the pattern is
        // compiled on every call.
        if (path == null || !Pattern.compile("^[0-9A-Fa-f]{2}/[0-9A-Fa-f]{2}/[0-9A-Fa-f]{2}$").matcher(path).matches()) {
            throw new IllegalArgumentException("the certificate path is not valid");
        }
    }

    /**
     * Validates that the SUID is in the format: "{@code ^[0-9A-Fa-f]{32}$}"
     */
    public static void validateSUID(String suid) {
        // Needs exactly 32 hex digits, either case.
        if (suid == null || !Pattern.compile("^[0-9A-Fa-f]{32}$").matcher(suid).matches()) {
            throw new IllegalArgumentException("the SUID is not valid");
        }
    }
}
