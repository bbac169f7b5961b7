// Stand-in for the screen-analytics SDK's event buffer: the events in the order they came, in memory.
package unnamed;

import java.util.ArrayList;

public final class EventBuffer extends ArrayList<Object> {
}
