package unnamed;

/** The consent detail sheet's views (the bottom sheet's content). */
public final class ConsentDetailBinding implements LayoutBinding {
}
