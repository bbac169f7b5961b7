package unnamed;

import java.util.IllformedLocaleException;
import java.util.Locale;

/** A language as a BCP 47 tag; a tag that is missing or malformed is refused. */
public final class LocaleTag extends DataDetail {
    public final String tag;

    public LocaleTag(String tag) {
        if (tag == null) {
            throw new IllegalArgumentException("No language tag");
        }
        try {
            new Locale.Builder().setLanguageTag(tag);
        } catch (IllformedLocaleException e) {
            throw new IllegalArgumentException("Not a BCP 47 language tag: " + tag, e);
        }
        this.tag = tag;
    }
}
