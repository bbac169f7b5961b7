/*
 * Tests a value according to mode. Mode 0 casts the stored target and the tested object to
 * Comparable and passes both to ComparableUtils.b. Any other mode casts them to Class and Method
 * for MethodUtils.g, and a mismatched type throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class MatchPredicate implements Predicate {
    public final int mode;
    public final Object target;

    public MatchPredicate(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ComparableUtils.b((Comparable) obj2, (Comparable) obj);
            default:
                return MethodUtils.g((Class) obj2, (Method) obj);
        }
    }
}
