package unnamed;

/** A stored configuration entry: its key, its value and its maker's flag (false for a card profile's file entry). */
public class ConfigStore extends AbstractNotificationProvider {
    public final String key;
    public final String value;
    public final boolean flag;

    public ConfigStore(String key, String value, boolean flag) {
        this.key = key;
        this.value = value;
        this.flag = flag;
    }
}
