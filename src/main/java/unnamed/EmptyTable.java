/*
 * Holds one shared empty table, and readResolve makes deserialization return that same EMPTY
 * object.
 */
package unnamed;

public final class EmptyTable extends i23<Object, Object> {
    private static final long serialVersionUID = 0;

    public static final EmptyTable EMPTY = new EmptyTable();

    public EmptyTable() {
        super(m95.g, 0);
    }

    private Object readResolve() {
        return EMPTY;
    }
}
