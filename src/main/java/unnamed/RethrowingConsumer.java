/*
 * Rethrows the Throwable it is given through Failable.rethrow; any other argument fails the cast.
 */
package unnamed;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

public final class RethrowingConsumer implements FailableConsumer {
    @Override
    public final void accept(Object obj) {
        Failable.rethrow((Throwable) obj);
    }
}
