// Stand-in for the consent SDK's TV row colours: background and text, focused and not (colour strings).
package unnamed;

public final class FocusColors {
    public final String focusedBackground;
    public final String focusedText;
    public final String defaultBackground;
    public final String defaultText;

    public FocusColors(String focusedBackground, String focusedText, String defaultBackground, String defaultText) {
        this.focusedBackground = focusedBackground;
        this.focusedText = focusedText;
        this.defaultBackground = defaultBackground;
        this.defaultText = defaultText;
    }
}
