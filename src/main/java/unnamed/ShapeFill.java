package unnamed;

import android.graphics.Path;

/**
 * Immutable fill description; each createContent call builds a new ShapeFillContent from it and
 * ignores cachedValue.
 */
public final class ShapeFill implements ContentFactory {
    public final ColorValue colorSource;
    public final String color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ListPairSource opacity;
    public final boolean hidden;

    public ShapeFill(String color, boolean fillEnabled, Path.FillType fillType, ColorValue colorSource, ListPairSource opacity, boolean hidden) {
        this.color = color;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorSource = colorSource;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final em0 createContent(mw3 drawable, CachedValue cachedValue, AnimationCallback animationCallback) {
        return new ShapeFillContent(drawable, animationCallback, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed; the color label is left empty.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
