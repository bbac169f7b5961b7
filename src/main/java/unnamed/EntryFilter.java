package unnamed;

import java.util.Set;

/**
 * The uses of a customer authentication method (its usages), and the filters that pick methods by use.
 */
public enum EntryFilter {
    ACCOUNT,
    PRIMARY,
    SECONDARY,
    ACTIVE,
    CONDITIONAL,
    DEFAULT,
    PRIORITIZED,
    STRICT;

    public static String format(Set<EntryFilter> usages) {
        return usages.toString();
    }
}
