package unnamed;

import java.util.Random;

/** Where the screen-analytics SDK draws its random samples from. */
public final class RandomProvider {
    public static final Random DEFAULT = new Random();
}
