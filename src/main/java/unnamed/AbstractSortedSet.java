package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;

/**
 * The base of the immutable sorted sets: the comparator, the navigable views built through the
 * subclass's create* methods, and no change (the poll calls refuse).
 */
public abstract class AbstractSortedSet<E> extends AbstractSet<E> implements NavigableSet<E> {
    /** Raw, so that an element of any type can be searched for (contains takes any object). */
    public final Comparator comparator;

    protected AbstractSortedSet(Comparator<? super E> comparator) {
        this.comparator = comparator;
    }

    /** An empty set ordered by comparator. */
    public static <E> RegularImmutableSortedSet<E> emptySet(Comparator<? super E> comparator) {
        if (NaturalOrdering.INSTANCE.equals(comparator)) {
            return (RegularImmutableSortedSet<E>) RegularImmutableSortedSet.EMPTY;
        }
        return new RegularImmutableSortedSet<E>(ImmutableLists.EMPTY, comparator);
    }

    public abstract AbstractSortedSet<E> createSubSet(Object from, boolean fromInclusive, Object to, boolean toInclusive);

    public abstract AbstractSortedSet<E> createHeadSet(Object to, boolean inclusive);

    public abstract AbstractSortedSet<E> createTailSet(Object from, boolean inclusive);

    public abstract AbstractSortedSet<E> createDescendingSet();

    public abstract ElementIterator<E> elementIterator();

    public abstract int copyIntoArray(Object[] target);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartialView();

    @Override
    public final Comparator<? super E> comparator() {
        return comparator;
    }

    @Override
    public final NavigableSet<E> subSet(E from, boolean fromInclusive, E to, boolean toInclusive) {
        if (comparator.compare(from, to) > 0) {
            throw new IllegalArgumentException("from " + from + " is after to " + to);
        }
        return createSubSet(from, fromInclusive, to, toInclusive);
    }

    @Override
    public final NavigableSet<E> subSet(E from, E to) {
        return subSet(from, true, to, false);
    }

    @Override
    public final NavigableSet<E> headSet(E to, boolean inclusive) {
        return createHeadSet(to, inclusive);
    }

    @Override
    public final NavigableSet<E> headSet(E to) {
        return createHeadSet(to, false);
    }

    @Override
    public final NavigableSet<E> tailSet(E from, boolean inclusive) {
        return createTailSet(from, inclusive);
    }

    @Override
    public final NavigableSet<E> tailSet(E from) {
        return createTailSet(from, true);
    }

    @Override
    public final NavigableSet<E> descendingSet() {
        return createDescendingSet();
    }

    @Override
    public final E pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract Iterator<E> descendingIterator();
}
