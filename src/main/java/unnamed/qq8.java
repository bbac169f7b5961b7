/*
 * Generic class holding array field a, where b is a shared empty Object array.
 */
package unnamed;

public final class qq8<K, V> {
    public static final Object[] b = new Object[0];

    public Object[] a;
}
