package unnamed;

/** The consent banner's UI properties, as its data carries them. */
public final class BannerUiProperty {
    /** The full policy link; its value is the address the banner opens. */
    public final Link linkProperty = new Link();

    public static final class Link {
        public String value;
    }
}
