/*
 * Value type wrapping a non-null name. Two instances are equal exactly when their names are equal,
 * and hashCode mixes the name's hash with a fixed constant, so it stays consistent with equals.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Null is rejected up front, so equals and hashCode never dereference a null name.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) other;
        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"}");
        return sb.toString();
    }
}
