/*
 * A read-only view over another RawStringList. Every read goes straight to the delegate, so later
 * changes to the delegate show through. The inherited AbstractList mutators, addRaw, and the
 * remove, add and set methods of the returned iterators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RawStringList, RandomAccess {
    /**
     * The wrapped list is kept by reference, not copied.
     */
    public final RawStringList delegate;

    public UnmodifiableStringList(RawStringList source) {
        this.delegate = source;
    }

    @Override
    public final void addRaw(com.google.crypto.tink.shaded.protobuf.ByteString bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<?> getUnderlyingElements() {
        // Returns the delegate's result as is, without wrapping it in a read-only view.
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public final Object get(int i) {
        // Index checks are left to the delegate, and the value is cast to String on the way out.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        // Each call captures a fresh iterator from the delegate and forwards hasNext and next to
        // it.
        return new Iterator() {
            public final Iterator<String> iter = delegate.iterator();

            @Override
            public final boolean hasNext() {
                return this.iter.hasNext();
            }

            @Override
            public final Object next() {
                return (String) this.iter.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final Object getRaw(int i) {
        // Unlike get, this passes the delegate's raw element through without a String cast.
        return this.delegate.getRaw(i);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        // The starting index i is handed to the delegate, which does any range checking.
        return new ListIterator() {
            public final ListIterator<String> iter = delegate.listIterator(i);

            @Override
            public final void add(Object obj) {
                // The cast runs before the throw, so a non-String argument raises
                // ClassCastException instead of UnsupportedOperationException.
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }

            @Override
            public final boolean hasNext() {
                return this.iter.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return this.iter.hasPrevious();
            }

            @Override
            public final Object next() {
                return (String) this.iter.next();
            }

            @Override
            public final int nextIndex() {
                return this.iter.nextIndex();
            }

            @Override
            public final Object previous() {
                return (String) this.iter.previous();
            }

            @Override
            public final int previousIndex() {
                return this.iter.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(Object obj) {
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final int size() {
        // Because size and get delegate, inherited methods such as equals, hashCode and indexOf
        // work on the delegate's current contents.
        return this.delegate.size();
    }
}
