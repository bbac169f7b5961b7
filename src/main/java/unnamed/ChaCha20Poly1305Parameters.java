/*
 * Defines a parameters type whose instances hold no state, along with a Variant type of named
 * constants whose string form is their name.
 */
package unnamed;

public final class ChaCha20Poly1305Parameters extends ParametersBase {

    /**
     * Variant does not override equals, so two variants are equal only when they are the same
     * instance.
     */
    public static final class Variant {

        public static final Variant TINK = new Variant("TINK");

        public static final Variant CRUNCHY = new Variant("CRUNCHY");

        public static final Variant NO_PREFIX = new Variant("NO_PREFIX");

        public Variant(String name) {
            this.name = name;
        }

        public final String name;

        @Override
        public final String toString() {
            return name;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Any two ChaCha20Poly1305Parameters instances compare equal, and hashCode returns the
        // constant 0, so equal objects always share a hash code.
        if (!(o instanceof ChaCha20Poly1305Parameters)) {
            return false;
        }
        ChaCha20Poly1305Parameters that = (ChaCha20Poly1305Parameters) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ChaCha20Poly1305 Parameters (variant: " + null + ")";
    }

}
