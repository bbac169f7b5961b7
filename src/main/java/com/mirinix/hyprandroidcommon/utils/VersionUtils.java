package com.mirinix.hyprandroidcommon.utils;

/**
 * Compares dotted version numbers such as "3.3.0".
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * Negative, zero or positive as first is older than, equal to or newer than second, part by
     * part; a missing or non-numeric part counts as 0.
     */
    public static int versionCompare(String first, String second) {
        String[] a = first == null ? new String[0] : first.split("\\.");
        String[] b = second == null ? new String[0] : second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
