package unnamed;

import java.io.Serializable;

/**
 * A value that may be absent; Present holds one.
 */
public abstract class Optional<T> implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract boolean isPresent();

    public abstract T get();
}
