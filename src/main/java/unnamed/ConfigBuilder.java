/*
 * Collects title, subtitle, options and enabled, then passes them to a new NetworkPayload on
 * build().
 */
package unnamed;

public final class ConfigBuilder extends ProviderBase
{
    public NetworkPayload.Options options;
    public String subtitle;
    public String title;
    public boolean enabled;

    @Override
    public final Payload build()
    {
        // Unset fields go through as null or false; build() may be called repeatedly, giving a new
        // payload each time.
        return new NetworkPayload(title, subtitle, options, enabled);
    }
}
