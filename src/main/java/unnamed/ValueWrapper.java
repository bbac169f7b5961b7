/*
 * Holder whose equality and hash code delegate to the wrapped value. Two wrappers are equal
 * exactly when their values are equal.
 */
package unnamed;

public final class ValueWrapper {
    /**
     * Must be set before equals or hashCode is called, since both methods dereference it.
     */
    public RemoteUserInfoHolder value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return this.value.equals(((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
