/*
 * Wraps suppliers so a value is computed lazily and then reused. memoize routes a delegate into
 * one of two caching wrappers by whether it is Serializable, and InstanceSupplier returns one
 * fixed value. Both caching wrappers use double-checked locking on a volatile initialized flag.
 * Concurrent first calls wait on the wrapper's monitor, only one of them calls the delegate, and
 * later calls read the cached value without locking.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class Suppliers {

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        Supplier<T> result;
        // A delegate that is already one of these wrappers is returned as is, so memoizing twice
        // never stacks caches.
        if (!(delegate instanceof MemoizingSupplier) && !(delegate instanceof SerializableMemoizingSupplier)) {
            if (delegate instanceof Serializable) {
                result = new SerializableMemoizingSupplier<>(delegate);
            } else {
                // The plain wrapper takes its delegate through the field, since it clears that
                // field after caching.
                MemoizingSupplier simple = new MemoizingSupplier<>();
                result = simple;
                simple.delegate = delegate;
            }
            return result;
        }
        return delegate;
    }


    /**
     * Holds one value that every get() returns. Equality and hashing follow that value, and a null
     * value is allowed.
     */
    public static final class InstanceSupplier<T> implements Supplier<T>, Serializable {
        private static final long serialVersionUID = 0;
        public final T instance;

        public InstanceSupplier(T instance) {
            this.instance = instance;
        }

        @Override
        public final boolean equals(@CheckForNull Object obj) {
            if (obj instanceof InstanceSupplier) {
                InstanceSupplier<?> that = (InstanceSupplier<?>) obj;
                return com.google.common.base.Objects.equal(instance, that.instance);
            }
            return false;
        }

        @Override
        public final T get() {
            return instance;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{instance});
        }

        @Override
        public final String toString() {
            String valueStr = String.valueOf(instance);
            // 22 is the length of "Suppliers.ofInstance(" plus ")", so the builder never grows: a
            // value printing as "abc" gives capacity 25.
            int requiredSize = valueStr.length() + 22;
            return new StringBuilder(requiredSize)
                    .append("Suppliers.ofInstance(")
                    .append(valueStr).append(")")
                    .toString();
        }
    }

    public static final class MemoizingSupplier<T> implements Supplier<T> {
        @CheckForNull
        public volatile Supplier<T> delegate;
        public volatile boolean initialized;
        @CheckForNull
        public T value;

        @Override
        public final T get() {
            // The unlocked check skips the monitor once initialized. The second check, inside the
            // lock, stops a thread that waited on the lock from calling the delegate again.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        Supplier<T> delegate = this.delegate;
                        // Throws NullPointerException if get runs before memoize has assigned the
                        // delegate.
                        Objects.requireNonNull(delegate);
                        T delegateValue = delegate.get();
                        value = delegateValue;
                        // initialized is volatile and written after value, so a thread that sees
                        // true in the unlocked check also sees the cached value.
                        initialized = true;
                        // Clearing the delegate lets it be collected, and toString uses its null
                        // state to tell that the value is cached.
                        this.delegate = null;
                        return delegateValue;
                    }
                }
            }
            return value;
        }

        @Override
        public final String toString() {
            Object source = delegate;
            if (source == null) {
                String value = String.valueOf(this.value);
                // 25 covers "<supplier that returned " and ">": a value printing as "7" gives
                // capacity 26.
                int capacity = value.length() + 25;
                source = new StringBuilder(capacity)
                        .append("<supplier that returned ")
                        .append(value).append(">")
                        .toString();
            }
            String sourceStr = String.valueOf(source);
            // 19 covers "Suppliers.memoize(" plus ")".
            int capacity = sourceStr.length() + 19;
            return new StringBuilder(capacity)
                    .append("Suppliers.memoize(")
                    .append(sourceStr).append(")")
                    .toString();
        }
    }

    /**
     * Keeps its delegate permanently so the wrapper can be serialized. value and initialized are
     * transient, so a deserialized copy starts uninitialized and calls the delegate again on its
     * first get.
     */
    public static final class SerializableMemoizingSupplier<T> implements Supplier<T>,
            Serializable {
        private static final long serialVersionUID = 0;
        public final Supplier<T> delegate;
        @CheckForNull
        public transient T value;
        public transient volatile boolean initialized;

        public SerializableMemoizingSupplier(Supplier<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final T get() {
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        T delegateValue = delegate.get();
                        value = delegateValue;
                        initialized = true;
                        return delegateValue;
                    }
                }
            }
            return value;
        }

        @Override
        public final String toString() {
            Object source;
            // The delegate is never cleared here, so toString reads the cached state from
            // initialized.
            if (initialized) {
                String value = String.valueOf(this.value);
                int capacity = value.length() + 25;
                source = new StringBuilder(capacity)
                        .append("<supplier that returned ")
                        .append(value).append(">")
                        .toString();
            } else {
                source = delegate;
            }
            String sourceStr = String.valueOf(source);
            int capacity = sourceStr.length() + 19;
            return new StringBuilder(capacity)
                    .append("Suppliers.memoize(")
                    .append(sourceStr).append(")")
                    .toString();
        }
    }

}
