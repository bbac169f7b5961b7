// Stand-in for the screen-analytics SDK's event tracker: takes one event.
package unnamed;

public interface EventTracker {
    void track(Object event);
}
