/*
 * Yields exactly one value, which may be null, once; hasNext stays true only until next has
 * returned it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator<Object> {

    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        // Any call after the first throws, so the value can never be returned twice.
        if (this.consumed)
            throw new NoSuchElementException();
        else {
            this.consumed = true;
            return this.value;
        }
    }
}
