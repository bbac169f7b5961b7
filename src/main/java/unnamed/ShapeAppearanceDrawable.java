package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Material's shape drawable: fills its bounds in the shape of its state's model (corners of the
 * model's size); drawables made from one state share it (written from RectClipDrawable).
 */
public class ShapeAppearanceDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DrawableState drawableState;

    public ShapeAppearanceDrawable(DrawableState drawableState) {
        this.drawableState = drawableState;
    }

    public void drawShape(Canvas canvas) {
        float corner = drawableState.shapeAppearanceModel.cornerSize;
        canvas.drawRoundRect(new RectF(getBounds()), corner, corner, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return drawableState;
    }

    public static class DrawableState extends ConstantState {
        public final ShapeAppearanceModel shapeAppearanceModel;

        public DrawableState(ShapeAppearanceModel shapeAppearanceModel) {
            this.shapeAppearanceModel = shapeAppearanceModel;
        }

        public DrawableState(DrawableState original) {
            this.shapeAppearanceModel = original.shapeAppearanceModel;
        }

        @Override
        public Drawable newDrawable() {
            return new ShapeAppearanceDrawable(this);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
