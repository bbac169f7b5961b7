package unnamed;

import java.util.ArrayList;

/**
 * The ids of the wallet's stored requests handled in this process.
 */
public final class ProcessedRequests {
    public static final Object LOCK = new Object();
    public static final ArrayList<Long> ids = new ArrayList<>();
}
