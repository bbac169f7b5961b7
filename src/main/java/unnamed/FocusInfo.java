package unnamed;

/** What a focused field shows and reads out. */
public final class FocusInfo {
    public String text;
    public String description;
}
