package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/** A view group's children, in order. */
public final class ViewGroupChildren implements Iterable<View> {
    public final ViewGroup group;

    public ViewGroupChildren(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return new ViewGroupIterator(group);
    }
}
