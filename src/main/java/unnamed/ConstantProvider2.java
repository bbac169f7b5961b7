/*
 * Holds a shared ConstantSpec default that reports itself as disabled and returns code 6.
 */
package unnamed;

public final class ConstantProvider2 {
    public static final ConstantSpec DEFAULT = new ConstantSpec() {
        @Override
        public final boolean isEnabled() {
            return false;
        }

        @Override
        public final int getCode() {
            return 6;
        }
    };
}
