package unnamed;

/** The consent SDK's TV lists' styling: the colours of a focused row. */
public class UiConfig {
    public final Styles styles = new Styles();

    public static final class Styles {
        public final ItemStyle focusedItem = new ItemStyle();
    }

    public static final class ItemStyle {
        public String textColor;
        public String backgroundColor;
    }
}
