/*
 * Shape drawable whose constant state also carries a rectangle. RectClipState holds the rectangle
 * beside the shape state, setRectBounds updates it and requests a redraw, and drawables made from
 * the state are ClipOutRectDrawable instances that paint the shape with that rectangle cut out.
 * mutate gives a drawable its own state object, but the copy constructor keeps the same RectF, so
 * bounds changes still reach every drawable sharing it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RectClipDrawable extends ShapeAppearanceDrawable {
    public static final int DEFAULT_FLAG;
    /**
     * Replaced by mutate and read by ClipOutRectDrawable on each draw.
     */
    public RectClipState state;

    static {
        DEFAULT_FLAG = 0;
    }

    public RectClipDrawable(RectClipState rectClipState) {
        super(rectClipState);
        this.state = rectClipState;
    }

    @Override
    public final Drawable mutate() {
        this.state = new RectClipState(this.state);
        return this;
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF bounds = this.state.bounds;
        // Invalidation happens only when a coordinate actually changes, so repeated identical
        // calls trigger no redraw.
        if (left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
            bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public static final class RectClipState extends ShapeAppearanceDrawable.DrawableState {
        public final RectF bounds;

        public RectClipState(RectClipState rectClipState) {
            super(rectClipState);
            this.bounds = rectClipState.bounds;
        }

        public RectClipState(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
            super(shapeAppearanceModel);
            this.bounds = rectF;
        }

        @Override
        public final Drawable newDrawable() {
            // newDrawable returns the clip-out subclass rather than a plain RectClipDrawable and
            // invalidates it once before returning it.
            ClipOutRectDrawable clipOutRectDrawable = new ClipOutRectDrawable(this);
            clipOutRectDrawable.invalidateSelf();
            return clipOutRectDrawable;
        }
    }

    // Draws the shape everywhere except inside the state's bounds
    @TargetApi(18)
    public static final class ClipOutRectDrawable extends RectClipDrawable {
        public ClipOutRectDrawable(RectClipState rectClipState) {
            super(rectClipState);
        }

        @Override
        public final void drawShape(Canvas canvas) {
            // An empty rectangle, with zero or negative width or height, leaves nothing to cut, so
            // the full shape is drawn.
            if (this.state.bounds.isEmpty()) {
                super.drawShape(canvas);
                return;
            }
            // save and restore confine the clip to this draw, so later drawing on the same canvas
            // is not clipped.
            canvas.save();
            canvas.clipOutRect(this.state.bounds);
            super.drawShape(canvas);
            canvas.restore();
        }
    }
}
