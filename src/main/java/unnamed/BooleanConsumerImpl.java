/*
 * Forwards each boolean to BooleanConsumer.NOP, so accepting a value does nothing.
 */
package unnamed;

import org.apache.commons.lang3.function.BooleanConsumer;

// BooleanConsumer 的实现类
public final class BooleanConsumerImpl implements BooleanConsumer {
    @Override
    public final void accept(boolean value) {
        BooleanConsumer.NOP.accept(value);
    }
}
