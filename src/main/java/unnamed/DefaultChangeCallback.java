package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The change callback that a view tracker has until one is set: it does nothing.
 */
public final class DefaultChangeCallback implements Function3<Integer, Integer, Long, Unit> {
    public static final DefaultChangeCallback INSTANCE = new DefaultChangeCallback();

    @Override
    public final Unit invoke(Integer value, Integer previous, Long time) {
        return Unit.INSTANCE;
    }
}
