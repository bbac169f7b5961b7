package unnamed;

/** Something whose listeners are told of its changes; a notifier makes one kind of listener call. */
public class ExpandableHost {
    public interface Listener {
        void onNotified();
    }

    public interface ListenerNotifier {
        void notifyListener(Listener listener, ExpandableHost host, boolean z);
    }
}
