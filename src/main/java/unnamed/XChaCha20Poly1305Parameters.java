/*
 * Parameter object for XChaCha20Poly1305 that holds no state of its own; its nested Variant class
 * offers three named constants whose toString returns the name.
 */
package unnamed;

public final class XChaCha20Poly1305Parameters extends ParametersBase {

    public static final class Variant {

        public static final Variant TINK = new Variant("TINK");

        public static final Variant CRUNCHY = new Variant("CRUNCHY");

        public static final Variant NO_PREFIX = new Variant("NO_PREFIX");

        public final String name;

        public Variant(String name) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return name;
        }
    }

    // Every instance compares equal to any other one.
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof XChaCha20Poly1305Parameters)) {
            return false;
        }
        XChaCha20Poly1305Parameters other = (XChaCha20Poly1305Parameters) o;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 0;
    }

    @Override
    public final String toString() {
        // The text is fixed and names no variant, since the class stores none.
        return "XChaCha20Poly1305 Parameters (variant: null)";
    }
}
