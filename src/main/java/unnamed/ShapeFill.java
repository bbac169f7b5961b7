/*
 * Describes a shape's fill and picks the drawable content that renders it. The six-argument
 * constructor builds a solid fill from a color, an enabled flag, a fill type, a color source, an
 * opacity and a hidden flag. The eight-argument constructor reuses it and then adds the gradient
 * data. createContent() returns gradient content whenever gradientType is set and solid fill
 * content otherwise, passing this object to either one.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ContentFactory {
    public final ColorValue colorSource;
    public final String color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final ListPairSource opacity;
    public final boolean hidden;
    /** A gradient fill's name, gradient, and start and end points; a solid fill has no gradient type. */
    public String name;
    public GradientType gradientType;
    public ShadowSpec gradientColor;
    public PointFKeyframeList startPoint;
    public PointFKeyframeList endPoint;

    public ShapeFill(String name, GradientType gradientType, Path.FillType fillType, ShadowSpec gradientColor,
            ListPairSource opacity, PointFKeyframeList startPoint, PointFKeyframeList endPoint, boolean hidden) {
        // The gradient constructor passes its name as the color, sets fillEnabled to true and
        // leaves colorSource null, then stores the gradient fields.
        this(name, true, fillType, null, opacity, hidden);
        this.name = name;
        this.gradientType = gradientType;
        this.gradientColor = gradientColor;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public ShapeFill(String color, boolean fillEnabled, Path.FillType fillType, ColorValue colorSource, ListPairSource opacity, boolean hidden) {
        this.color = color;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorSource = colorSource;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final DrawableContent createContent(LottieDrawable drawable, LottieComposition cachedValue, AnimationCallback animationCallback) {
        // A gradient built with a null gradientType still gets solid content.
        if (gradientType != null) {
            return new GradientFillContent(drawable, cachedValue, animationCallback, this);
        }
        // Solid content does not receive the composition; only the gradient path passes
        // cachedValue.
        return new ShapeFillContent(drawable, animationCallback, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is included in the output.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
