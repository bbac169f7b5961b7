package unnamed;

/** The state that a TimestampedValue carries with its value. */
public final class NicknameRequest {
}
