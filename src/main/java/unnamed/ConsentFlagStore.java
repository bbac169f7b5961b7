/*
 * Holds one Boolean flag per ConsentType, all starting false, plus two static ints shared by every
 * instance.
 */
package unnamed;

import fr.melvania.android.model.ConsentType;
import java.util.HashMap;

public final class ConsentFlagStore {
    /**
     * Static, so one value is shared by all instances; it starts at 1, while id starts at 0.
     */
    public static int counter = 1;
    public static int id;
    public final HashMap flags = new HashMap<>(ConsentType.values().length);

    public ConsentFlagStore() {
        // every category starts out unset
        ConsentType[] categories = ConsentType.values();
        for (ConsentType category : categories) {
            flags.put(category, Boolean.FALSE);
        }
    }
}
