package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/** The synced table of entries; a new one is disabled until a sync builds it. */
public final class RateTable extends BooleanGuard<RateTable> {
    public static int stateA;
    public static int stateB = 1;
    public final AbstractMap<Object, Object> entries;

    public RateTable() {
        super(false);
        this.entries = new LinkedHashMap<>();
    }

    public RateTable(AbstractMap<Object, Object> entries) {
        super(true);
        this.entries = entries;
    }
}
