package unnamed;

import android.content.Context;

/**
 * Provider that always returns the context it was created with.
 *
 * @param <T> the type the context is returned as
 */
public final class ContextProvider2<T> implements TypedProvider2<T> {
    public final T value;

    public ContextProvider2(Context value) {
        this.value = (T) value;
    }

    @Override
    public T get() {
        return value;
    }
}
