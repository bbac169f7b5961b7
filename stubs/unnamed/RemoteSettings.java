// Stand-in for the screen-analytics SDK's remote settings: whether the developer settings turned them on.
package unnamed;

public class RemoteSettings {
    /** The one instance, made when first asked for. */
    public static final kotlin.Lazy<RemoteSettings> INSTANCE = kotlin.LazyKt.lazy(RemoteSettings::new);

    public boolean enabled;
}
