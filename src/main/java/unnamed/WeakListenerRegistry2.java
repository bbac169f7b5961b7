/*
 * Keeps listeners through weak references, alongside a dispatcher built on its own callback
 * marker.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WeakListenerRegistry2 {
    public final ArrayList listeners;
    public final WindowCallbackWrapper.ReservedMarkerB listenerCallback;
    public final CallbackDispatcher dispatcher;

    public WeakListenerRegistry2() {
        this.listeners = new ArrayList<>();
        this.listenerCallback = new WindowCallbackWrapper.ReservedMarkerB();
        this.dispatcher = new CallbackDispatcher(this.listenerCallback);
    }

    public final void removeListener(TouchEventListener listener) {
        Iterator<WeakReference> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // get() returns null once a referent is collected. Calling equals on the listener
            // handles that case, since equals(null) is false. The loop removes every matching
            // entry, duplicates included.
            if (listener.equals(iterator.next().get())) {
                iterator.remove();
            }
        }
    }
}
