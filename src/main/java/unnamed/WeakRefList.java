/*
 * Doubly linked list whose nodes hold items through WeakReference, so listing an object does not
 * keep it from garbage collection; head and tail are public.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefList<E> {
    public WeakNode<E> head;
    public final NonNullPredicate nonNull = new NonNullPredicate();
    public WeakNode<E> tail;

    public static final class WeakNode<T> {
        public final WeakReference<T> item;
        public WeakNode<T> next;
        public WeakNode<T> previous;

        public WeakNode(Object obj) {
            // Unchecked cast to T; get on this reference returns null once the item is collected.
            this.item = new WeakReference<>((T) obj);
        }
    }
}
