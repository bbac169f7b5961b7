package unnamed;

import java.util.LinkedHashSet;

/** The synced keys, in their order; a new one is disabled until a sync collects them. */
public final class LinkedSet extends BooleanGuard<LinkedSet> {
    public final LinkedHashSet<Object> keys;

    public LinkedSet() {
        super(false);
        this.keys = new LinkedHashSet<>();
    }

    public LinkedSet(LinkedHashSet<Object> keys) {
        super(true);
        this.keys = keys;
    }

    public final boolean sameAs(LinkedSet other) {
        return other != null && keys.equals(other.keys);
    }
}
