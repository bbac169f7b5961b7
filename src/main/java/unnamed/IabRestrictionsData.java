package unnamed;

import java.util.HashMap;

/** The session store that AppComponents holds: its entries, by name. */
public final class IabRestrictionsData {
    public HashMap entries;
}
