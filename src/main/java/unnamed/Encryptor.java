package unnamed;

import android.content.Context;

/**
 * A customer authentication method's provider (ResourceLookup): the use that it serves and whether it
 * is on; it registers each request made with it in the session's registry.
 */
public abstract class Encryptor implements ResourceProvider {
    public final EntryFilter usage;
    public final boolean enabled;

    public Encryptor(EntryFilter usage, boolean enabled) {
        this.usage = usage;
        this.enabled = enabled;
    }

    @Override
    public void populate(Context context, ItemRegistry registry, AuthTypes request, Object extra) {
        if (enabled && request != null) {
            registry.register(request);
        }
    }
}
