package unnamed;

/** The comparison of two items that a comparator hands on to, as a function giving their order. */
public interface ComparatorFunction extends TwoArgFunction<Object, Object, Integer> {
}
