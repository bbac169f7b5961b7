package unnamed;

import java.util.HashMap;

/**
 * The cards that the wallet shows, by id, one store per process: the last made is the one in use.
 */
public final class CardStoreSingleton {
    public static CardStoreSingleton instance;
    public final HashMap<String, Object> cards = new HashMap<>();

    public CardStoreSingleton() {
        instance = this;
    }

    public final void reset() {
        cards.clear();
    }
}
