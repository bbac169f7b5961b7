package unnamed;

/** The wallet SDK's field rules, written from WalletFormatValidator, their caller. */
public final class FieldRules {
    public static final class Checks {
        public static int stepA;
        public static int stepB;

        /** Whether length lies between min and max, both included. */
        public static boolean isInRange(int length, int min, int max) {
            return length >= min && length <= max;
        }
    }
}
