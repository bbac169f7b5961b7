package unnamed;

/** Text from character arrays. */
public final class CharArrays {
    public static String toText(char[] chars) {
        return new String(chars);
    }
}
