package unnamed;

/** The ids of the bound properties that bindings compare in their change callbacks (data binding's BR). */
public final class BR {

    /** The id that a change of every property carries. */
    public static final int _all = 0;

    private BR() {
    }
}
