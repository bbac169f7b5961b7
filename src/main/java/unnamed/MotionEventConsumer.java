/*
 * Ignores the received value and, when an EventHub instance exists, sends that hub's consumer a
 * fresh copy of the held MotionEvent, wrapped with a null second argument.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Objects;

public final class MotionEventConsumer implements ValueConsumer {
    public final MotionEvent event;

    public MotionEventConsumer(MotionEvent motionEvent) {
        this.event = motionEvent;
    }

    @Override
    public final void accept(Object obj) {
        Event3 received = (Event3) obj;
        if (EventHub.instance != null) {
            MotionEvent copy = MotionEvent.obtain(this.event);
            EventHub.instance.consumer.accept(new EventWrapper2<>(Objects.requireNonNull(copy), null));
        }
    }
}
