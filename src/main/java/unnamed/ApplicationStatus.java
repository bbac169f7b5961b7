package unnamed;

/**
 * The state of one payment application of a card. Declared from the least to the most restrictive:
 * merging two states keeps the more restrictive one, so a card is as far from use as its least usable
 * application.
 */
public enum ApplicationStatus {
    ACTIVE,
    ACTIVATING,
    ACTIVATION_REQUIRED,
    ACTIVATION_REFUSED,
    LOCKED;

    public static ApplicationStatus merge(ApplicationStatus first, ApplicationStatus second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return first.ordinal() >= second.ordinal() ? first : second;
    }
}
