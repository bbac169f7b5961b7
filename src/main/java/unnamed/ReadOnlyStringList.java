/*
 * Exposes an EventList as a read-only List of String without copying it, so later changes in the
 * delegate show through. Reads pass straight to the delegate. Iterators are wrapped so that
 * remove, add and set throw UnsupportedOperationException, and AbstractList's own mutators throw
 * it by default. Registering change listeners is refused as well.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ReadOnlyStringList extends AbstractList<String> implements EventList, RandomAccess {
    public final EventList delegate;

    public ReadOnlyStringList(EventList delegate) {
        this.delegate = delegate;
    }

    /**
     * Forwards traversal to the delegate's iterator but refuses removal, which keeps the list
     * unchangeable through iteration.
     */
    private static class DelegateIterator<E> implements Iterator<E> {
        private final Iterator<E> delegate;

        DelegateIterator(Iterator<E> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public E next() {
            return this.delegate.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Forwards navigation and index queries to the delegate's list iterator and rejects every
     * mutating call.
     */
    private static class DelegateListIterator<E> implements ListIterator<E> {
        private final ListIterator<E> delegate;

        DelegateListIterator(ListIterator<E> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void add(E element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public boolean hasPrevious() {
            return this.delegate.hasPrevious();
        }

        @Override
        public E next() {
            return this.delegate.next();
        }

        @Override
        public int nextIndex() {
            return this.delegate.nextIndex();
        }

        @Override
        public E previous() {
            return this.delegate.previous();
        }

        @Override
        public int previousIndex() {
            return this.delegate.previousIndex();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(E element) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object getItemAt(int index) {
        // Unlike get, this returns the delegate's item without a cast to String.
        return this.delegate.getItemAt(index);
    }

    @Override
    public void addChangeListener(ChangeListener changeListener) {
        // Listeners cannot be registered through this view.
        throw new UnsupportedOperationException();
    }

    @Override
    public EventList copy() {
        // The same instance is returned rather than a snapshot, so the copy reflects later changes
        // in the delegate.
        return this;
    }

    @Override
    public List<?> asList() {
        // The delegate's list is returned as is, without the read-only wrapping this class applies
        // elsewhere.
        return this.delegate.asList();
    }

    @Override
    public String get(int index) {
        // An element that is not a String throws ClassCastException here.
        return (String) this.delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new DelegateIterator<>(this.delegate.iterator());
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        // AbstractList's no-argument listIterator calls this with index 0, so both forms get the
        // read-only wrapper.
        return new DelegateListIterator<>(this.delegate.listIterator(index));
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
