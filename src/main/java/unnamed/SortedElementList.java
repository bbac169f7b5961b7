package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * The immutable list that holds a sorted set's elements in order: a window (start, end) onto one
 * array, so that its sub-lists and its reverse share that array.
 */
public class SortedElementList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] array;
    private final int start;
    private final int end;
    private final boolean reversed;

    public SortedElementList(Object[] array) {
        this(array, 0, array.length, false);
    }

    private SortedElementList(Object[] array, int start, int end, boolean reversed) {
        this.array = array;
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size());
        }
        return (E) array[reversed ? end - 1 - index : start + index];
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final SortedElementList<E> subList(int from, int to) {
        if (from < 0 || to > size() || from > to) {
            throw new IndexOutOfBoundsException(from + ".." + to + " of " + size());
        }
        return reversed
                ? new SortedElementList<>(array, end - to, end - from, true)
                : new SortedElementList<>(array, start + from, start + to, false);
    }

    /** The same elements in the opposite order. */
    public final SortedElementList<E> reverse() {
        return new SortedElementList<>(array, start, end, !reversed);
    }

    /** Copies the elements into target from its index 0 and returns how many were copied. */
    public final int copyIntoArray(Object[] target) {
        for (int i = 0; i < size(); i++) {
            target[i] = get(i);
        }
        return size();
    }

    /** The backing array where the elements stand in order in it, else null. */
    public final Object[] internalArray() {
        return reversed ? null : array;
    }

    public final int internalArrayStart() {
        return start;
    }

    public final int internalArrayEnd() {
        return end;
    }

    /** Whether the list shows only part of its array. */
    public final boolean isPartialView() {
        return start != 0 || end != array.length;
    }

    @Override
    public final ElementListIterator<E> listIterator(int index) {
        return new ElementListIterator<>(this, index);
    }

    /** A read-only list iterator over a SortedElementList. */
    public static final class ElementListIterator<E> extends ElementIterator<E> implements ListIterator<E> {
        private final SortedElementList<E> list;
        private int position;

        ElementListIterator(SortedElementList<E> list, int position) {
            this.list = list;
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return position < list.size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return list.get(position++);
        }

        @Override
        public boolean hasPrevious() {
            return position > 0;
        }

        @Override
        public E previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            return list.get(--position);
        }

        @Override
        public int nextIndex() {
            return position;
        }

        @Override
        public int previousIndex() {
            return position - 1;
        }

        @Override
        public void set(E element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(E element) {
            throw new UnsupportedOperationException();
        }
    }
}
