/*
 * Immutable description of one layer: gradient style, colours, shadow, padding, size, alignment,
 * alpha, animated items and an enabled flag. createContent turns it into a LayerContent that reads
 * these fields back through the reference passed to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayerFactory implements ContentFactory
{
    public final String key;
    public final GradientType style;
    public final ShadowSpec shadow;
    public final PointFKeyframeList endColor;
    public final List<FloatAnimation> items;
    public final LayerData.Alignment alignment;
    public final PointFKeyframeList startColor;
    public final ListPairSource padding;
    public final FloatAnimation icon;
    public final FloatAnimation placeholder;
    public final LayerData.Size sizeSpec;
    public final boolean enabled;
    public final float alpha;

    /**
     * The parameter order differs from the field order, so callers must follow this signature.
     */
    public LayerFactory(String key, GradientType style, ShadowSpec shadow,
                        ListPairSource padding, PointFKeyframeList startColor,
                        PointFKeyframeList endColor, FloatAnimation icon,
                        LayerData.Size sizeSpec, LayerData.Alignment alignment, float alpha,
                        ArrayList<FloatAnimation> items, FloatAnimation placeholder, boolean enabled)
    {
        this.key = key;
        this.style = style;
        this.shadow = shadow;
        this.padding = padding;
        this.startColor = startColor;
        this.endColor = endColor;
        this.icon = icon;
        this.sizeSpec = sizeSpec;
        this.alignment = alignment;
        this.alpha = alpha;
        // The caller's list is stored directly rather than copied, so later changes to that list
        // show through items.
        this.items = items;
        this.placeholder = placeholder;
        this.enabled = enabled;
    }

    @Override
    public final WorkNode createContent(LottieDrawable drawable, LottieComposition composition, AnimationCallback animationCallback)
    {
        // The composition argument is not used; each call builds a new content node sharing this
        // factory's fields.
        return new LayerContent(drawable, animationCallback, this);
    }
}
