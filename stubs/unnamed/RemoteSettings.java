// Stand-in for the screen-analytics SDK's remote settings: whether the developer settings turned them on.
package unnamed;

public class RemoteSettings {
    public boolean enabled;
}
