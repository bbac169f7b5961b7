package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The nicknames that the user gave to cards and accounts, cached by id.
 */
public final class NicknameRepository {
    public final Map<String, String> cache = new HashMap<>();
}
