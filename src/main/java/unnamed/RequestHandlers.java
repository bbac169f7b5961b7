package unnamed;

import android.content.Context;

/**
 * The handlers of stored wallet requests, by request type. No request type is declared in this
 * tree, so every type is refused.
 */
public final class RequestHandlers {
    public interface Handler {
        RequestResult handle(Context context, String payload, long id);
    }

    public static Handler forType(String type) {
        throw new IllegalArgumentException("No handler for wallet request type " + type);
    }
}
