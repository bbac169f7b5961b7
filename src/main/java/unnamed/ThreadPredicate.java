package unnamed;

import java.util.function.Predicate;

import org.apache.commons.lang3.ThreadUtils;

public final class ThreadPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ThreadUtils.c(obj);
    }
}
