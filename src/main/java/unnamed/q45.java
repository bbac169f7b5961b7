package unnamed;

/**
 * Material's attribute arrays (a shrunk name) that CornerShapeModel reads: R a shape's corner families and sizes
 * (all, bottom left, bottom right, top left, top right), H a view's shape style and its overlay.
 */
public final class q45 {
    public static final int[] R = {unnamed.R.attr.cornerFamily, unnamed.R.attr.cornerFamilyBottomLeft,
            unnamed.R.attr.cornerFamilyBottomRight, unnamed.R.attr.cornerFamilyTopLeft, unnamed.R.attr.cornerFamilyTopRight,
            unnamed.R.attr.cornerSize, unnamed.R.attr.cornerSizeBottomLeft, unnamed.R.attr.cornerSizeBottomRight,
            unnamed.R.attr.cornerSizeTopLeft, unnamed.R.attr.cornerSizeTopRight};
    public static final int[] H = {unnamed.R.attr.shapeAppearance, unnamed.R.attr.shapeAppearanceOverlay};
}
