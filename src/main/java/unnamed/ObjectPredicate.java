package unnamed;

/** A test of an object (ScreenFilters' activity and view tests). */
public interface ObjectPredicate {
    boolean test(Object o);
}
