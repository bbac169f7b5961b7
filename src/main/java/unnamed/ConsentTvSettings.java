package unnamed;

/** The consent SDK's TV settings: i its list styling, whose y holds a focused row's colours. */
public final class ConsentTvSettings {
    public final ListStyle i = new ListStyle();

    public static final class ListStyle {
        public final FocusColors y = new FocusColors();
    }

    /** i: the focused row's background colour; j: its text colour. */
    public static final class FocusColors {
        public String i;
        public String j;
    }
}
