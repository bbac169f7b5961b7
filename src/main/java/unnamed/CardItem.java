package unnamed;

/** A card of the consent SDK's TV card list, with the style of its focused state. */
public class CardItem {
    public final Style style = new Style();

    public static final class Style {
        public final Colors colors = new Colors();
    }

    public static final class Colors {
        public String focusBackground;
        public String focusText;
    }
}
