package unnamed;

import java.util.ArrayList;

/** The views that a touch landed on, from the outermost in. */
public final class ViewCollection<T> extends ArrayList<T> {
}
