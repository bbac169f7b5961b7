package unnamed;

/** Builds error messages: a prefix and the subject, appended to the given builder. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String join(String prefix, StringBuilder message, String subject) {
        return message.append(prefix).append(subject).toString();
    }
}
