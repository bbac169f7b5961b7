package unnamed;

import java.util.HashMap;

/**
 * The region that the synced configuration names by its tag; one instance a tag, so that regions
 * compare by identity.
 */
public final class RegionCode {
    private static final HashMap<String, RegionCode> BY_TAG = new HashMap<>();
    public final String tag;

    private RegionCode(String tag) {
        this.tag = tag;
    }

    public static synchronized RegionCode fromTag(String tag) {
        RegionCode code = BY_TAG.get(tag);
        if (code == null) {
            code = new RegionCode(tag);
            BY_TAG.put(tag, code);
        }
        return code;
    }

    @Override
    public String toString() {
        return tag;
    }
}
