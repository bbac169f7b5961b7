package unnamed;

/** The text recognizer's scripts under the names that its log events give them. */
public final class LanguageMapper {
    private LanguageMapper() {
    }

    /** 1 is Latin; the other options are not carried here. */
    public static String toLoggingLanguage(int languageOption) {
        return languageOption == 1 ? "LATIN" : "UNKNOWN";
    }
}
