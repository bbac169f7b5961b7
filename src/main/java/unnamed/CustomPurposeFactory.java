package unnamed;

import java.util.HashMap;

/**
 * Makes the holder of one custom purpose: its name and data, in a map.
 */
public final class CustomPurposeFactory {
    private CustomPurposeFactory() {
    }

    public static HashMap<String, IabCustomPurposeData> create(String name, IabCustomPurposeData data) {
        HashMap<String, IabCustomPurposeData> purposes = new HashMap<>();
        purposes.put(name, data);
        return purposes;
    }
}
