package unnamed;

import android.graphics.Paint;

import java.util.List;

/** A stroke as parsed: its colour, opacity (percent), width, dashes, line caps and joins. */
public final class LayerData {
    /** A line's cap. */
    public enum Size {
        BUTT,
        ROUND,
        UNKNOWN;

        public Paint.Cap toPaintCap() {
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    /** Where two lines join. */
    public enum Alignment {
        MITER,
        ROUND,
        BEVEL;

        public Paint.Join toPaintJoin() {
            switch (this) {
                case BEVEL:
                    return Paint.Join.BEVEL;
                case MITER:
                    return Paint.Join.MITER;
                default:
                    return Paint.Join.ROUND;
            }
        }
    }

    public final String name;
    public final ColorValue color;
    public final ListPairSource opacity;
    public final FloatAnimation width;
    public final List<FloatAnimation> lineDashPattern;
    public final FloatAnimation dashOffset;
    public final Size capType;
    public final Alignment joinType;
    public final float miterLimit;
    public final boolean hidden;

    public LayerData(String name, FloatAnimation dashOffset, List<FloatAnimation> lineDashPattern, ColorValue color,
            ListPairSource opacity, FloatAnimation width, Size capType, Alignment joinType, float miterLimit, boolean hidden) {
        this.name = name;
        this.dashOffset = dashOffset;
        this.lineDashPattern = lineDashPattern;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }
}
