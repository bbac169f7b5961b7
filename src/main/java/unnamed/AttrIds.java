package unnamed;

/** Attribute sets read by `WindowSizeHelper`. */
public final class AttrIds {
    /** The action bar's attributes; 13 is its height. */
    public static final int[] layoutAttrs = {
            android.R.attr.background, android.R.attr.backgroundSplit, android.R.attr.backgroundStacked,
            android.R.attr.contentInsetEnd, android.R.attr.contentInsetEndWithActions, android.R.attr.contentInsetLeft,
            android.R.attr.contentInsetRight, android.R.attr.contentInsetStart,
            android.R.attr.contentInsetStartWithNavigation, android.R.attr.customNavigationLayout,
            android.R.attr.displayOptions, android.R.attr.divider, android.R.attr.elevation, android.R.attr.height};

    private AttrIds() {
    }
}
