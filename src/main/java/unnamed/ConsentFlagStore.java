package unnamed;

import java.util.HashMap;

public final class ConsentFlagStore {
    public static int counter = 1;
    public static int id;
    /**
     * Sized to the category count, since every category gets exactly one entry.
     */
    public final HashMap flags = new HashMap<>(ConsentCategory.values().length);

    public ConsentFlagStore() {
        // every category starts out unset
        ConsentCategory[] categories = ConsentCategory.values();
        for (ConsentCategory category : categories) {
            flags.put(category, Boolean.FALSE);
        }
    }
}
