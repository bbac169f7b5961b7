/*
 * Holds the UTF-8 charset and the default locale, both captured once when the class loads, with
 * getters that also step the shared index and state counters.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class Charsets {
    public static final Charset UTF8;
    public static final Locale defaultLocale;
    public static int index;
    public static int state;

    public static Charset getUtf8Charset() {
        // index and state are only stepped here and never feed into the charset that is returned.
        int current = index;
        int i = current + 9;
        state = i % 128;
        int i1 = i % 2;
        int i2 = current + 123;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return UTF8;
    }

    public static Locale getDefaultLocale() {
        int current = state;
        int i = (current & 81) + (current | 81);
        int i1 = i % 128;
        index = i1;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = ((i1 | 39) << 1) - (i1 ^ 39);
        state = i2 % 128;
        int i3 = i2 % 2;
        return defaultLocale;
    }

    static {
        state = 1;
        UTF8 = StandardCharsets.UTF_8;
        // Locale.getDefault() is read only once, so later changes to the default locale are not
        // seen by getDefaultLocale.
        defaultLocale = Locale.getDefault();
        int i = index + 91;
        state = i % 128;
        int i2 = i % 2;
    }
}
