package unnamed;

/**
 * Attribute arrays that views read with obtainStyledAttributes. customAttributes: CircularProgressView's
 * error colour and icon, progress colour, success colour and icon at 31 to 35; no attribute of the
 * project names the other slots (ThemedAttributeView reads 25 to 29 and keeps nothing), which stay 0.
 */
public final class Styleables {
    public static final int[] customAttributes = new int[36];
    /** The text views' attributes, of which EmojiEditTextHelper reads emojiCompatEnabled at 14. */
    public static final int[] textViewAttrs = new int[15];
    /** A colour state list's item: android:color, android:alpha, android:lStar, alpha, lStar. */
    public static final int[] COLOR_STATE_LIST_ITEM = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};

    static {
        customAttributes[31] = R.attr.errorColor;
        customAttributes[32] = R.attr.errorIcon;
        customAttributes[33] = R.attr.progressColor;
        customAttributes[34] = R.attr.successColor;
        customAttributes[35] = R.attr.successIcon;
        textViewAttrs[14] = R.attr.emojiCompatEnabled;
    }
}
