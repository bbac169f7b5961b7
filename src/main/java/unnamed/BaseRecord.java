/*
 * Abstract base with one mutable label. It refuses cloning and makes equals, hashCode, toString
 * and finalize final, so every subclass keeps Object's identity-based behaviour.
 */
package unnamed;

public abstract class BaseRecord {
    public String label;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
