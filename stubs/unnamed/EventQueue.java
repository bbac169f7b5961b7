// Stand-in for the screen-analytics SDK's queue of events waiting for processing, in memory.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventQueue extends ConcurrentLinkedQueue<Object> {
}
