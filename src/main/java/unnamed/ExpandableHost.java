package unnamed;

/** Something whose listeners are told of its changes; a notifier makes one kind of listener call. */
public class ExpandableHost {
    public interface Listener {
        void onNotified();
    }

    public interface ListenerNotifier {
        void notifyListener(Listener listener, ExpandableHost host, boolean z);
    }

    /** Called when its expand or collapse animation ends; a host that reacts to it overrides this. */
    public void onAnimationFinished() {
    }
}
