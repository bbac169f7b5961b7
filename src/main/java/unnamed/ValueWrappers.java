package unnamed;

/** Values wrapped for their text form: a Wrapper's toString is its value's (DelegatedToStringBase). */
public final class ValueWrappers {
    private ValueWrappers() {
    }

    public static final class Wrapper extends DelegatedToStringBase {
        public final Object value;

        public Wrapper(Object value) {
            this.value = value;
        }
    }
}
