package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class EmptyCollection {
    public static final List INSTANCE = Collections.emptyList();
}
