package unnamed;

import org.apache.commons.lang3.function.FailableLongConsumer;

public final class LongConsumerBridge implements FailableLongConsumer {
    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public final void accept(long value) {
        // The library's no-op consumer (its one lambda on a long): the value is dropped.
    }
}
