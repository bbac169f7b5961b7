package unnamed;

/** The consent banner's UI properties, as its data carries them. */
public final class BannerUiProperty {
    /** The full policy link; its value is the address the banner opens. */
    public final Link linkProperty = new Link();
    /** The banner's text and button colours (null when its data gives none). */
    public TextProperty textProperty;
    public ButtonProperty buttonProperty;

    public static final class Link {
        public String value;
    }
}
