package unnamed;

/** A payment node's provider: its node's name, the card id, its flag and the status code it answers with. */
public class SyncNotificationProvider extends ConfigStore {
    public int index = -1;

    public SyncNotificationProvider(String key, String value, boolean flag) {
        super(key, value, flag);
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
