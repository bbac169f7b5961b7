/*
 * An immutable sorted set backed by a list that must already be ordered by the set's comparator,
 * since every lookup uses Collections.binarySearch. The two bound helpers turn a search result
 * into a list index: for an absent element both give the insertion point, and for a present one
 * the inclusive flag puts the index before or after it. Head, tail and sub sets, and ceiling,
 * floor, higher and lower, all come from those indices. subSetByIndex does the slicing and returns
 * this or an empty set where it can.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class RegularImmutableSortedSet<E> extends AbstractSortedSet<E> {
    /**
     * A shared empty set that uses natural ordering.
     */
    public static final RegularImmutableSortedSet<Comparable> EMPTY = new RegularImmutableSortedSet<>(ImmutableLists.EMPTY, NaturalOrdering.INSTANCE);
    public final transient SortedElementList<E> elements;

    public RegularImmutableSortedSet(SortedElementList<E> sortedElementList, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = sortedElementList;
    }

    @Override
    public final RegularImmutableSortedSet createSubSet(Object e, boolean z, Object e2, boolean z2) {
        RegularImmutableSortedSet tailSet = createTailSet(e, z);
        return tailSet.subSetByIndex(0, tailSet.indexOfUpperBound(e2, z2));
    }

    /**
     * Gives the index just past the last element that belongs below e. For [10,20,30], e=20 gives
     * 2 when inclusive and 1 when exclusive, and e=25 gives the insertion point 2 either way.
     */
    public final int indexOfUpperBound(E e, boolean z) {
        // A null e throws NullPointerException before the search.
        e.getClass();
        int binarySearch = Collections.binarySearch(this.elements, e, this.comparator);
        if (binarySearch < 0) {
            return ~binarySearch;
        }
        return z ? binarySearch + 1 : binarySearch;
    }

    @Override
    public final RegularImmutableSortedSet createTailSet(Object obj, boolean z) {
        return subSetByIndex(indexOfLowerBound((E) obj, z), this.elements.size());
    }

    /**
     * Returns this when the range covers the whole list, an empty set when i >= i2, and otherwise
     * a new set over subList(i, i2).
     */
    public final RegularImmutableSortedSet<E> subSetByIndex(int i, int i2) {
        SortedElementList<E> sortedElementList = this.elements;
        if (i == 0 && i2 == sortedElementList.size()) {
            return this;
        }
        Comparator<? super E> comparator = this.comparator;
        if (i < i2) {
            return new RegularImmutableSortedSet<>(sortedElementList.subList(i, i2), comparator);
        }
        return AbstractSortedSet.emptySet(comparator);
    }

    /**
     * Gives the index of the first element that belongs at or above e. For [10,20,30], e=20 gives
     * 1 when inclusive and 2 when exclusive, and e=5 gives 0.
     */
    public final int indexOfLowerBound(E e, boolean z) {
        e.getClass();
        int binarySearch = Collections.binarySearch(this.elements, e, this.comparator);
        if (binarySearch < 0) {
            return ~binarySearch;
        }
        return z ? binarySearch : binarySearch + 1;
    }

    @Override
    @CheckForNull
    public final E ceiling(E e) {
        // The first element >= e; an index equal to size means there is none.
        int indexOfLowerBound = indexOfLowerBound(e, true);
        SortedElementList<E> sortedElementList = this.elements;
        if (indexOfLowerBound == sortedElementList.size()) {
            return null;
        }
        return sortedElementList.get(indexOfLowerBound);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // A null argument gives false, and so does an element the comparator rejects with
        // ClassCastException, so neither throws.
        boolean z = false;
        if (obj == null) {
            return false;
        }
        try {
            if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                z = true;
            }
            return z;
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        if (collection instanceof ElementSetCollection) {
            collection = ((ElementSetCollection) collection).toSet();
        }
        Comparator<? super E> comparator = this.comparator;
        // The in-step walk runs only when Analytics.isCompatible accepts the collection and it has
        // more than one element; otherwise the inherited containsAll decides.
        if (Analytics.isCompatible(collection, comparator) && collection.size() > 1) {
            ElementIterator<E> elementIterator = elementIterator();
            Iterator<?> it = collection.iterator();
            if (!elementIterator.hasNext()) {
                return false;
            }
            Object next = it.next();
            Object next2 = elementIterator.next();
            // Both sides are sorted by the same comparator, so walk them in step.
            try {
                while (true) {
                    // For example, this [10,20,30] against [20,30]: 10<20 advances the set, 20=20
                    // advances the collection, 20<30 advances the set, and 30=30 with the
                    // collection used up gives true.
                    int compare = comparator.compare((E) next2, (E) next);
                    if (compare < 0) {
                        if (!elementIterator.hasNext()) {
                            return false;
                        }
                        next2 = elementIterator.next();
                    } else if (compare == 0) {
                        if (!it.hasNext()) {
                            return true;
                        }
                        next = it.next();
                    } else if (compare > 0) {
                        // The set has already passed this collection element without a match, so
                        // the element is absent.
                        return false;
                    }
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
            return false;
        }
        return super.containsAll(collection);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.elements.copyIntoArray(objArr);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        if (this.elements.size() != set.size()) {
            return false;
        }
        // With equal sizes checked, two empty sets are equal without further work.
        if (isEmpty()) {
            return true;
        }
        Comparator<? super E> comparator = this.comparator;
        if (!Analytics.isCompatible(set, comparator)) {
            // With sizes already equal, containing every element of the other set decides
            // equality.
            return containsAll(set);
        }
        Iterator it = set.iterator();
        try {
            ElementIterator<E> elementIterator = elementIterator();
            while (elementIterator.hasNext()) {
                E next = elementIterator.next();
                Object next2 = it.next();
                // A null, or an element the comparator finds unequal at the same position, means
                // the sets differ. If the other iterator runs out early, the
                // NoSuchElementException is caught as false.
                if (next2 == null || comparator.compare(next, (E) next2) != 0) {
                    return false;
                }
            }
            return true;
        } catch (ClassCastException | NoSuchElementException unused) {
            return false;
        }
    }

    @Override
    public final E first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        throw new NoSuchElementException();
    }

    @Override
    @CheckForNull
    public final E floor(E e) {
        // The last element <= e sits one before the inclusive upper bound, and -1 means every
        // element is greater.
        int indexOfUpperBound = indexOfUpperBound(e, true) - 1;
        if (indexOfUpperBound == -1) {
            return null;
        }
        return this.elements.get(indexOfUpperBound);
    }

    @Override
    @CheckForNull
    public final E higher(E e) {
        // The exclusive lower bound skips an element equal to e, so this gives the first element
        // strictly greater.
        int indexOfLowerBound = indexOfLowerBound(e, false);
        SortedElementList<E> sortedElementList = this.elements;
        if (indexOfLowerBound == sortedElementList.size()) {
            return null;
        }
        return sortedElementList.get(indexOfLowerBound);
    }

    @Override
    public final Iterator iterator() {
        return elementIterator();
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final E last() {
        if (!isEmpty()) {
            SortedElementList<E> sortedElementList = this.elements;
            return sortedElementList.get(sortedElementList.size() - 1);
        }
        throw new NoSuchElementException();
    }

    @Override
    @CheckForNull
    public final E lower(E e) {
        // The exclusive upper bound stops before an element equal to e, so this gives the last
        // element strictly smaller.
        int indexOfUpperBound = indexOfUpperBound(e, false) - 1;
        if (indexOfUpperBound == -1) {
            return null;
        }
        return this.elements.get(indexOfUpperBound);
    }

    @Override
    public final int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    @Override
    public final int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override
    public final boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public final ElementIterator<E> elementIterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final RegularImmutableSortedSet createDescendingSet() {
        // The list and the comparator are both reversed, so the reversed list stays sorted under
        // the new comparator, as binary search needs.
        Comparator reverseOrder = Collections.reverseOrder(this.comparator);
        if (isEmpty()) {
            return AbstractSortedSet.emptySet(reverseOrder);
        }
        return new RegularImmutableSortedSet(this.elements.reverse(), reverseOrder);
    }

    @Override
    public final SortedElementList.ElementListIterator descendingIterator() {
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public final RegularImmutableSortedSet createHeadSet(Object obj, boolean z) {
        // Keeps the elements before the upper bound; inclusive keeps obj itself when it is
        // present.
        return subSetByIndex(0, indexOfUpperBound((E) obj, z));
    }
}
