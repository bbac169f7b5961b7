package unnamed;

/** A remote input that a notification action carries (AndroidX's RemoteInput); nothing reads one here. */
public final class RemoteInputData {
}
