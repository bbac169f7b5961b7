// Stand-in for AndroidX Lifecycle (lifecycle-runtime): the lifecycle that activities and fragments drive.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, initial);
        // Brings the new observer up to the current state, one event at a time.
        while (observers.containsKey(observer) && observers.get(observer).compareTo(state) < 0) {
            Event event = Event.upFrom(observers.get(observer));
            observers.put(observer, event.getTargetState());
            dispatch(observer, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void markState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    public int getObserverCount() {
        return observers.size();
    }

    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        while (state != next) {
            boolean up = state.compareTo(next) < 0;
            Event event = up ? Event.upFrom(state) : Event.downFrom(state);
            if (event == null) {
                // No event leads on (a destroyed entry, or back to INITIALIZED): the state is set as asked.
                state = next;
                return;
            }
            state = event.getTargetState();
            List<LifecycleObserver> snapshot = new ArrayList<>(observers.keySet());
            if (!up) {
                java.util.Collections.reverse(snapshot);
            }
            for (LifecycleObserver observer : snapshot) {
                if (observers.containsKey(observer) && observers.get(observer) != state) {
                    observers.put(observer, state);
                    dispatch(observer, event);
                }
            }
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
