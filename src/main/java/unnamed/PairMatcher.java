package unnamed;

/**
 * Treats two colour items as equal if they are equal outright. Failing that, they match only if
 * both carry ColorHolder data that ColorMatcher accepts under the strict flag, using the two
 * captured ColorSpecs.
 */
public final class PairMatcher implements Comparator2 {
    public final boolean strict;
    public final ColorSpec first;
    public final ColorSpec second;

    public PairMatcher(ColorSpec colorSpec, ColorSpec colorSpec2, boolean z) {
        this.strict = z;
        this.first = colorSpec;
        this.second = colorSpec2;
    }

    @Override
    public final boolean areEqual(ColorComparable colorComparable, ColorComparable colorComparable2) {
        ColorSpec colorSpec = this.first;
        Intrinsics.checkNotNullParameter(colorSpec, "$a");
        ColorSpec colorSpec2 = this.second;
        Intrinsics.checkNotNullParameter(colorSpec2, "$b");
        Intrinsics.checkNotNullParameter(colorComparable, "c1");
        Intrinsics.checkNotNullParameter(colorComparable2, "c2");
        if (Intrinsics.areEqual(colorComparable, colorComparable2)) {
            return true;
        }
        ColorData colorData = colorComparable.getColorData();
        ColorData colorData2 = colorComparable2.getColorData();
        // If either side's data is not a ColorHolder, the items never match unless they were
        // already equal.
        if (!(colorData instanceof ColorHolder) || !(colorData2 instanceof ColorHolder)) {
            return false;
        }
        ColorMatcher colorMatcher = ColorMatcher.INSTANCE;
        ColorHolder colorHolder = (ColorHolder) colorData;
        ColorHolder colorHolder2 = (ColorHolder) colorData2;
        boolean z = this.strict;
        return colorMatcher.matches(colorHolder, colorHolder2, z, new ColorCallback(colorSpec, colorSpec2));
    }
}
