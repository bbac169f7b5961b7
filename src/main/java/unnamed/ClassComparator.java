package unnamed;

import java.util.Comparator;

import org.apache.commons.lang3.ClassUtils;

/**
 * Orders Class objects through ClassUtils.comparator(). Elements of any other type fail with
 * ClassCastException.
 */
public final class ClassComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ClassUtils.comparator().compare((Class) first, (Class) second);
    }
}
