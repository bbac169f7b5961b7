/*
 * Maps classes to request handlers through an ordered entry list that is scanned under the
 * registry's own lock.
 */
package unnamed;

import java.util.ArrayList;

public final class ComponentRegistry {
    public final ArrayList entries = new ArrayList();

    public final <T> RequestHandler<T> getProvider(Class<T> cls) {
        synchronized (this) {
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) this.entries.get(i);
                // Supertypes match too, so list order decides which handler is returned: the first
                // compatible entry wins, and no match returns null.
                if (entry.type.isAssignableFrom(cls)) {
                    return entry.provider;
                }
            }
            return null;
        }
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final RequestHandler<T> provider;

        public Entry(Class<T> cls, RequestHandler<T> requestHandler) {
            this.type = cls;
            this.provider = requestHandler;
        }
    }
}
