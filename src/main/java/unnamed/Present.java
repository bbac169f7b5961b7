/*
 * Non-empty Optional holding a single value. Equality and hash depend only on that value, so the
 * value must be non-null or equals and hashCode throw NullPointerException.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class Present<T> extends Optional<T> {
    private static final long serialVersionUID = 0;
    public final T value;

    public Present(T value) {
        this.value = value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // 13 is the length of "Optional.of(" (12) plus ")" (1), so the builder never grows; for
        // example, value "ab" gives a capacity of 15.
        int capacity = valueOf.length() + 13;
        return new StringBuilder(capacity).append("Optional.of(").append(valueOf).append(")").toString();
    }
}
