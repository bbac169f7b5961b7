package unnamed;

public final class CharStrings {
    public static String fromChars(char[] chars) {
        return new String(chars);
    }
}
