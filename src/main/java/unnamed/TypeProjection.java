/*
 * Equality, hashing and text form for any TypedConfig, built from isEnabled, getData and getType.
 */
package unnamed;

public abstract class TypeProjection implements TypedConfig {
    public TypeProjection() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedConfig)) {
            return false;
        }

        TypedConfig projection = (TypedConfig) other;
        if (this.isEnabled() != projection.isEnabled()) {
            return false;
        }
        // getData values are compared by reference, while types are compared with equals.
        if (this.getData() != projection.getData()) {
            return false;
        }
        if (!this.getType().equals(projection.getType())) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.getData().hashCode();
        // When SegmentExtensions.p accepts the type, the fixed 19 replaces both the enabled flag
        // and the type hash; otherwise an enabled projection adds 17 instead of the type hash.
        if (SegmentExtensions.p(this.getType())) {
            result = result * 31 + 19;
        } else {
            result = result * 31 + (this.isEnabled() ? 17 : this.getType().hashCode());
        }

        return result;
    }

    @Override
    public final String toString() {
        if (this.isEnabled()) {
            return "*";
        } else {
            // An enabled projection prints "*"; otherwise an INVARIANT one prints just the type,
            // and any other prints its data, a space and the type.
            return this.getData() == DataSource2.INVARIANT ? this.getType().toString() : this.getData() + " " + this.getType();
        }
    }
}
