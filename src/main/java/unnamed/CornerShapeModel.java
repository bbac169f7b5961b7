/*
 * Describes the shape of a rectangle: each of the four corners has a treatment object and a
 * CornerSize, and each of the four sides has a CurveRenderer. Builder collects these values,
 * build() copies them into a new model, and toBuilder() copies a model's values back into a
 * builder so it can be changed without touching the original. builderFromAttributes resolves style
 * resource IDs from view attributes and passes them to builderFromStyle, which reads corner
 * families and sizes from a themed context. isRoundRect reports whether all sides and corners
 * match the plain, uniform case.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class CornerShapeModel {
    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    public JsonParser3 bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public JsonParser3 bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public CurveRenderer bottomEdge;
    public CurveRenderer leftEdge;
    public CurveRenderer rightEdge;
    public JsonParser3 topLeftCorner;
    public CornerSize topLeftCornerSize;
    public JsonParser3 topRightCorner;
    public CornerSize topRightCornerSize;
    public CurveRenderer topEdge;

    public CornerShapeModel() {
        this.topLeftCorner = new CornerArcTreatment();
        this.topRightCorner = new CornerArcTreatment();
        this.bottomRightCorner = new CornerArcTreatment();
        this.bottomLeftCorner = new CornerArcTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new CurveRenderer();
        this.rightEdge = new CurveRenderer();
        this.bottomEdge = new CurveRenderer();
        this.leftEdge = new CurveRenderer();
    }

    public static Builder builderFromStyle(Context context, int styleRes, int builderRes, CornerSize defaultCornerSize) {
        // The style resource is applied first and builderRes is layered on top when non-zero, so
        // attributes from builderRes win over those from styleRes.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleRes);
        if (builderRes != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, builderRes);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(q45.R);
        try {
            // Index 0 is the family shared by all corners. Indices 3, 4, 2 and 1 give top-left,
            // top-right, bottom-right and bottom-left, and each falls back to the shared family
            // when absent.
            int i = obtainStyledAttributes.getInt(0, 0);
            int i2 = obtainStyledAttributes.getInt(3, i);
            int i3 = obtainStyledAttributes.getInt(4, i);
            int i4 = obtainStyledAttributes.getInt(2, i);
            int i5 = obtainStyledAttributes.getInt(1, i);
            // Sizes use the same fallback scheme. Index 5 is the shared size (defaulting to
            // defaultCornerSize), and indices 8, 9, 7 and 6 give the per-corner sizes that fall
            // back to it. If only index 5 is set, to 8dp, all four corners get that 8dp value in
            // pixels.
            CornerSize readCornerSize = readCornerSize(obtainStyledAttributes, 5, defaultCornerSize);
            CornerSize readCornerSize2 = readCornerSize(obtainStyledAttributes, 8, readCornerSize);
            CornerSize readCornerSize3 = readCornerSize(obtainStyledAttributes, 9, readCornerSize);
            CornerSize readCornerSize4 = readCornerSize(obtainStyledAttributes, 7, readCornerSize);
            CornerSize readCornerSize5 = readCornerSize(obtainStyledAttributes, 6, readCornerSize);
            Builder builder = new Builder();
            // A treatment that carries its own size has that size set as an absolute size first,
            // but the attribute size is assigned right after. The value read from attributes is
            // therefore what the builder keeps.
            builder.topLeftCorner = AppUtils.createForType(i2);
            float cornerTreatmentSize = Builder.getCornerTreatmentSize(builder.topLeftCorner);
            if (cornerTreatmentSize != -1.0f) {
                builder.setTopLeftCornerSize(cornerTreatmentSize);
            }
            builder.topLeftCornerSize = readCornerSize2;
            builder.topRightCorner = AppUtils.createForType(i3);
            float cornerTreatmentSize2 = Builder.getCornerTreatmentSize(builder.topRightCorner);
            if (cornerTreatmentSize2 != -1.0f) {
                builder.setTopRightCornerSize(cornerTreatmentSize2);
            }
            builder.topRightCornerSize = readCornerSize3;
            builder.bottomRightCorner = AppUtils.createForType(i4);
            float cornerTreatmentSize3 = Builder.getCornerTreatmentSize(builder.bottomRightCorner);
            if (cornerTreatmentSize3 != -1.0f) {
                builder.setBottomRightCornerSize(cornerTreatmentSize3);
            }
            builder.bottomRightCornerSize = readCornerSize4;
            builder.bottomLeftCorner = AppUtils.createForType(i5);
            float cornerTreatmentSize4 = Builder.getCornerTreatmentSize(builder.bottomLeftCorner);
            if (cornerTreatmentSize4 != -1.0f) {
                builder.setBottomLeftCornerSize(cornerTreatmentSize4);
            }
            builder.bottomLeftCornerSize = readCornerSize5;
            return builder;
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Returns defaultValue when the attribute is absent or has another type. Type 5
     * (TYPE_DIMENSION) becomes an AbsoluteCornerSize in whole pixels for the current display
     * metrics. Type 6 (TYPE_FRACTION) is read with base 1, so 50% becomes a RelativeCornerSize of
     * 0.5.
     */
    public static CornerSize readCornerSize(TypedArray array, int index, CornerSize defaultValue) {
        TypedValue peekValue = array.peekValue(index);
        if (peekValue == null) {
            return defaultValue;
        }
        int i = peekValue.type;
        return i == 5 ? new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, array.getResources().getDisplayMetrics())) : i == 6 ? new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : defaultValue;
    }

    /**
     * All three checks must hold. Each edge must be exactly CurveRenderer: the getClass equality
     * rejects subclasses, unlike the instanceof used for corners. All four corner sizes, resolved
     * against bounds, must equal the top-left size by exact float comparison. Each corner must be
     * a CornerArcTreatment or a subclass of it.
     */
    public final boolean isRoundRect(RectF bounds) {
        boolean plainEdges = this.leftEdge.getClass().equals(CurveRenderer.class) && this.rightEdge.getClass().equals(CurveRenderer.class) && this.topEdge.getClass().equals(CurveRenderer.class) && this.bottomEdge.getClass().equals(CurveRenderer.class);
        float topLeftSize = this.topLeftCornerSize.getCornerSize(bounds);
        boolean equalSizes = this.topRightCornerSize.getCornerSize(bounds) == topLeftSize && this.bottomLeftCornerSize.getCornerSize(bounds) == topLeftSize && this.bottomRightCornerSize.getCornerSize(bounds) == topLeftSize;
        boolean roundedCorners = (this.topRightCorner instanceof CornerArcTreatment) && (this.topLeftCorner instanceof CornerArcTreatment) && (this.bottomRightCorner instanceof CornerArcTreatment) && (this.bottomLeftCorner instanceof CornerArcTreatment);
        return plainEdges && equalSizes && roundedCorners;
    }

    public static Builder builderFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Falls back to an absolute corner size of 0 when no size attribute is given.
        return builderFromAttributesWithDefault(context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(0));
    }

    public static Builder builderFromAttributesWithDefault(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, CornerSize defaultCornerSize) {
        // Indices 0 and 1 hold a style resource and an overlay resource, with defStyleAttr and
        // defStyleRes as fallbacks; 0 means none. The array is recycled before building, since
        // only these two IDs are needed.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, q45.H, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return builderFromStyle(context, resourceId, resourceId2, defaultCornerSize);
    }

    public static final class Builder {
        public JsonParser3 bottomLeftCorner;
        public CornerSize bottomLeftCornerSize;
        public JsonParser3 bottomRightCorner;
        public CornerSize bottomRightCornerSize;
        public CurveRenderer bottomEdge;
        public CurveRenderer leftEdge;
        public CurveRenderer rightEdge;
        public JsonParser3 topLeftCorner;
        public CornerSize topLeftCornerSize;
        public JsonParser3 topRightCorner;
        public CornerSize topRightCornerSize;
        public CurveRenderer topEdge;

        public Builder() {
            this.topLeftCorner = new CornerArcTreatment();
            this.topRightCorner = new CornerArcTreatment();
            this.bottomRightCorner = new CornerArcTreatment();
            this.bottomLeftCorner = new CornerArcTreatment();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = new CurveRenderer();
            this.rightEdge = new CurveRenderer();
            this.bottomEdge = new CurveRenderer();
            this.leftEdge = new CurveRenderer();
        }

        /**
         * Returns the size a treatment carries, or -1 for any other type. Callers treat -1 as "no
         * size" and skip the setter.
         */
        public static float getCornerTreatmentSize(JsonParser3 treatment) {
            if (treatment instanceof CornerArcTreatment) {
                return ((CornerArcTreatment) treatment).cornerOffset;
            }
            return treatment instanceof ArcShape ? ((ArcShape) treatment).offset : -1.0f;
        }

        /**
         * Uses the empty constructor so no defaults are allocated, then copies every field
         * reference. The model shares the same treatment, size and edge objects with the builder.
         */
        public final CornerShapeModel build() {
            CornerShapeModel cornerShapeModel = new CornerShapeModel(0);
            cornerShapeModel.topLeftCorner = this.topLeftCorner;
            cornerShapeModel.topRightCorner = this.topRightCorner;
            cornerShapeModel.bottomRightCorner = this.bottomRightCorner;
            cornerShapeModel.bottomLeftCorner = this.bottomLeftCorner;
            cornerShapeModel.topLeftCornerSize = this.topLeftCornerSize;
            cornerShapeModel.topRightCornerSize = this.topRightCornerSize;
            cornerShapeModel.bottomRightCornerSize = this.bottomRightCornerSize;
            cornerShapeModel.bottomLeftCornerSize = this.bottomLeftCornerSize;
            cornerShapeModel.topEdge = this.topEdge;
            cornerShapeModel.rightEdge = this.rightEdge;
            cornerShapeModel.bottomEdge = this.bottomEdge;
            cornerShapeModel.leftEdge = this.leftEdge;
            return cornerShapeModel;
        }

        /**
         * Each size setter wraps the float in a new AbsoluteCornerSize, replacing whatever
         * CornerSize that corner held.
         */
        public final void setBottomLeftCornerSize(float f) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(f);
        }

        public final void setBottomRightCornerSize(float f) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(f);
        }

        public final void setTopLeftCornerSize(float f) {
            this.topLeftCornerSize = new AbsoluteCornerSize(f);
        }

        public final void setTopRightCornerSize(float f) {
            this.topRightCornerSize = new AbsoluteCornerSize(f);
        }

        // Leaves every field unset; the caller fills them in
        public Builder(int i) {
        }
    }

    /**
     * Every field is set from this model at the end, so the returned builder matches this model
     * and shares its treatment, size and edge objects.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder(0);
        builder.topLeftCorner = new CornerArcTreatment();
        builder.topRightCorner = new CornerArcTreatment();
        builder.bottomRightCorner = new CornerArcTreatment();
        builder.bottomLeftCorner = new CornerArcTreatment();
        builder.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        builder.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        builder.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        builder.topEdge = new CurveRenderer();
        builder.rightEdge = new CurveRenderer();
        builder.bottomEdge = new CurveRenderer();
        new CurveRenderer();
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    // Leaves every field unset; the caller fills them in
    public CornerShapeModel(int i) {
    }
}
