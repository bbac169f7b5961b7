package unnamed;

import java.util.ArrayList;

/**
 * The wallet features that the wallet's configuration turns on.
 */
public final class FeatureSet {
    public static int flowSeed = 0;
    public static int flowState = 1;
    public final ArrayList<Feature> features = new ArrayList<>();
}
