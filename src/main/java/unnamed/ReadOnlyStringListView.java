package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only view of a StringListView: reads go to the list, every change throws. */
public final class ReadOnlyStringListView extends AbstractList<Object> implements RandomAccess {
    public final StringListView list;

    public ReadOnlyStringListView(StringListView list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
