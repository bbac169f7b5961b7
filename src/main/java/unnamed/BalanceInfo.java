package unnamed;

/**
 * The wallet session's flags; a new one is disabled until the session loads its flags. Its cache keeps
 * what the flags were last read as.
 */
public final class BalanceInfo extends BooleanGuard<BalanceInfo> {
    public static int stateA;
    public static int stateB = 1;
    public FlagCache cache = new FlagCache();

    public BalanceInfo() {
        super(false);
    }

    // the flags that SettingsSync reads from the synced configuration.
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public RegionCode region;

    public BalanceInfo(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, RegionCode region) {
        super(true);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.region = region;
    }

    /** Keeps the synced accounts in the cache; true when they differ from the ones kept before. */
    public final boolean update(JsonArray2 accounts) {
        boolean changed = cache.current == null || !cache.current.equals(accounts);
        cache.current = accounts;
        return changed;
    }

    /**
     * Whether the synced configuration enables location: its first flag (the flag names are hidden
     * strings, so only their order is known). Fails while no configuration is loaded.
     */
    public final boolean isLocationEnabled() throws app.data.error.SpecificRequestException {
        ensureEnabled("session flags are not loaded");
        return firstFlag;
    }

    /** Whether the synced configuration permits location: its second flag. Fails while none is loaded. */
    public final boolean isLocationPermitted() throws app.data.error.SpecificRequestException {
        ensureEnabled("session flags are not loaded");
        return secondFlag;
    }
}
