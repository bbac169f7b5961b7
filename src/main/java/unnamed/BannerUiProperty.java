package unnamed;

/** The consent banner's UI properties, as its data carries them. */
public final class BannerUiProperty {
}
