package unnamed;

import java.util.Locale;
import java.util.function.Function;

/** Mappers of the network capture's maps. */
public final class Mappers {
    /** A header's name as the capture keeps it: lower case, as HTTP names are case-insensitive. */
    public static final Function<String, String> HEADER_MAPPER = name -> name.toLowerCase(Locale.ROOT);

    private Mappers() {
    }
}
