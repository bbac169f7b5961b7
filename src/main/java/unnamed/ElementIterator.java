package unnamed;

import java.util.Iterator;

/** An iterator over an immutable collection's elements: it never removes. */
public abstract class ElementIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
