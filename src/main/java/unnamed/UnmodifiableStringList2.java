/*
 * Read-only view over a StringList. Reads, size, the raw list and byte access pass straight to the
 * wrapped list, while addBytes and the iterators' add, set and remove throw
 * UnsupportedOperationException. AbstractList's add, set and remove, which are not overridden
 * here, throw the same exception by default. Changes made through the wrapped list show up in this
 * view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList2 extends AbstractList implements StringList, RandomAccess {
    public final StringList delegate;

    public UnmodifiableStringList2(StringList stringList) {
        this.delegate = stringList;
    }

    @Override
    public final void addBytes(com.google.protobuf.ByteString bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<?> asRawList() {
        // Returns whatever the wrapped list returns, without wrapping it.
        return this.delegate.asRawList();
    }

    @Override
    public final Object getBytes(int i) {
        return this.delegate.getBytes(i);
    }

    @Override
    public final StringList getUnmodifiableView() {
        // The view is already read-only, so it serves as its own unmodifiable view instead of
        // wrapping itself again.
        return this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // Because of the cast, an element that is not a String makes this throw
        // ClassCastException.
        return (String) this.delegate.get(i);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.Iterable, java.util.List
    public final Iterator<String> iterator() {
        return new Iterator() {
            public final Iterator<String> delegate;

            {
                // Each iterator takes its own iterator from the wrapped list when created, so it
                // walks the wrapped list's current contents.
                this.delegate = UnmodifiableStringList2.this.delegate.iterator();
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.Iterator
            public final String next() {
                return this.delegate.next();
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        return new ListIterator() {
            public final ListIterator<String> delegate;

            {
                // The start index goes straight to the wrapped list, so range checking is left to
                // it.
                this.delegate = UnmodifiableStringList2.this.delegate.listIterator(i);
            }

            @Override // java.util.ListIterator
            public final void add(Object obj) {
                // The cast runs before the throw, so a non-String argument fails with
                // ClassCastException instead of UnsupportedOperationException.
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.ListIterator
            public final boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override // java.util.ListIterator
            public final String next() {
                return this.delegate.next();
            }

            @Override // java.util.ListIterator
            public final int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override // java.util.ListIterator
            public final String previous() {
                return this.delegate.previous();
            }

            @Override // java.util.ListIterator
            public final int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override // java.util.ListIterator
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public final void set(Object obj) {
                // As in add, the cast comes first.
                String str = (String) obj;
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        // Size is read from the wrapped list on each call, so the view tracks its growth.
        return this.delegate.size();
    }
}
