/*
 * Supplies one of two values chosen by id: with id 0 the source must be a ReadWriteLock and its
 * write lock is returned; any other id treats the source as a FailableSupplier run through
 * Failable.get.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class SwitchingSupplier implements Supplier {
    public final int id;
    public final Object source;

    public SwitchingSupplier(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ((ReadWriteLock) this.source).writeLock();
            default:
                return Failable.get((FailableSupplier) this.source);
        }
    }
}
