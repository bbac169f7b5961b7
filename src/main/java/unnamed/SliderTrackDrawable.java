/*
 * Draws a horizontal, slider-style track for a segmented indicator. drawFrame must run first on
 * each frame. It moves the origin to the track's centre, applies mirroring and clipping, and
 * stores trackWidth, strokeWidth, cornerRadius, roundCaps and animationProgress in fields.
 * drawBackground, drawItem and drawProgress then read those fields. Segments are given as start
 * and end fractions of the track and drawn by drawSegment, which uses drawRoundedRect for rounded
 * ends and for pieces too short to draw as a line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class SliderTrackDrawable extends SegmentedIndicatorTrackDrawable<SliderIndicatorAttributes> {

    public float trackWidth;
    public boolean roundCaps;
    public float strokeWidth;
    public float cornerRadius;
    /**
     * Is 1 except on end frames with indicatorDirection 3. It sets the lower bound that
     * drawSegment passes to lerp along with each fraction.
     */
    public float animationProgress;

    public SliderTrackDrawable(IndicatorAttributes attrs) {
        super(attrs);
    }

    @Override
    public final void drawFrame(Canvas canvas, final Rect destination, final float position, final boolean isStartFrame, final boolean isEndFrame) {
        trackWidth = destination.width();
        float height = ((SliderIndicatorAttributes) state).indicatorSize;
        // Centres the origin horizontally. When the destination is taller than the track, the
        // track sits at the bottom. For example, height 40 with size 10 puts the centre at top +
        // 20 + 15 = top + 35.
        canvas.translate(destination.width() / 2F + destination.left, destination.height() / 2.0F + destination.top + Math.max(0.0F, (destination.height() - height) / 2.0F));
        if (((SliderIndicatorAttributes) state).mirrored) {
            canvas.scale(-1.0F, 1.0F);
        }

        // Clip coordinates are relative to the new centre, so nothing drawn spills outside the
        // track rectangle.
        canvas.clipRect(-trackWidth / 2.0F, -height / 2.0F, trackWidth / 2.0F, height / 2.0F);
        // Uses integer division: a size of 9 gives 4, so a corner radius of 4 still counts as
        // fully round.
        roundCaps = ((SliderIndicatorAttributes) state).indicatorSize / 2 == ((SliderIndicatorAttributes) state).indicatorCornerRadius;
        // position scales thickness and corner radius together, so the track keeps its shape while
        // it grows or shrinks.
        strokeWidth = ((SliderIndicatorAttributes) state).indicatorSize * position;
        cornerRadius = Math.min(((SliderIndicatorAttributes) state).indicatorSize / 2, ((SliderIndicatorAttributes) state).indicatorCornerRadius) * position;
        if (isStartFrame || isEndFrame) {
            if ((isStartFrame && ((SliderIndicatorAttributes) state).animationMode == 2) || (isEndFrame && ((SliderIndicatorAttributes) state).indicatorDirection == 1)) {
                canvas.scale(1.0F, -1.0F);
            }

            if (isStartFrame || (isEndFrame && ((SliderIndicatorAttributes) state).indicatorDirection != 3)) {
                // Shifting by height*(1-position)/2 keeps one edge fixed while the track thins.
                // For example, height 10 at position 0.4 moves it 3 units in the current, possibly
                // flipped, coordinates.
                canvas.translate(0.0F, (height * (1.0F - position)) / 2.0F);
            }
        }

        if (isEndFrame && ((SliderIndicatorAttributes) state).indicatorDirection == 3) {
            animationProgress = position;
        } else {
            animationProgress = 1.0F;
        }
    }

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int trackColor, int whichSegments) {
        trackColor = AppUtils.scaleAlpha(trackColor, whichSegments);
        SliderIndicatorAttributes sliderState = (SliderIndicatorAttributes) state;
        // A scaled colour of 0 or a gap size of 0 skips the marker entirely.
        if (sliderState.trackGapSize > 0 && trackColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(trackColor);
            // Centres the marker half a stroke in from the positive-x end of the centred track.
            PointF gapOffset = new PointF(trackWidth / 2.0F - strokeWidth / 2.0F, 0.0F);
            drawRoundedRect(canvas, paint, gapOffset, null, sliderState.trackGapSize, sliderState.trackGapSize);
        }

    }

    @Override
    public final void drawItem(Canvas canvas, Paint paint, Bounds bounds, int color) {
        color = AppUtils.scaleAlpha(bounds.width, color);
        // bounds.offsetX and bounds.offsetY serve as the start and end fractions, and
        // bounds.height as both insets.
        float height = bounds.offsetX;
        float offsetY = bounds.offsetY;
        int segmentHeight = bounds.height;
        drawSegment(canvas, paint, height, offsetY, color, segmentHeight, segmentHeight);
    }

    @Override
    public final void drawProgress(Canvas canvas, Paint paint, float segmentOffsetX, float segmentOffsetY, int finishedColor, int composeBufferDepth, int thumbSize) {
        finishedColor = AppUtils.scaleAlpha(finishedColor, composeBufferDepth);
        // thumbSize is used as both the start and the end inset.
        drawSegment(canvas, paint, segmentOffsetX, segmentOffsetY, finishedColor, thumbSize, thumbSize);
    }

    @Override
    public final int getWidth() {
        return ((SliderIndicatorAttributes) state).indicatorSize;
    }

    @Override
    public final int getHeight() {
        return -1;
    }

    /**
     * Draws the part of the track between two fractions, each clamped to the range 0 to 1, with
     * insets shrinking the ends. Nothing is drawn when the computed start pixel passes the end
     * pixel.
     */
    public final void drawSegment(Canvas canvas, Paint paint, float segmentOffsetX, float segmentOffsetY, int finishedColor, int startInset, int endInset) {
        segmentOffsetX = LogUtils2.clampFloat(segmentOffsetX, 0.0F, 1.0F);
        segmentOffsetY = LogUtils2.clampFloat(segmentOffsetY, 0.0F, 1.0F);
        float start = MathUtils.lerp(1.0F - animationProgress, 1.0F, segmentOffsetX);
        float end = MathUtils.lerp(1.0F - animationProgress, 1.0F, segmentOffsetY);
        float sizeThreshold = 0.01F;
        // The start inset fades in with the start fraction: start 0 gives no inset, 0.005 gives
        // half, and 0.01 or more gives the full inset.
        startInset = (int) ((float) startInset * LogUtils2.clampFloat(start, 0.0F, sizeThreshold) / sizeThreshold);
        // The end inset mirrors this: end 1 gives no inset, 0.995 gives half, and 0.99 or less
        // gives the full inset.
        endInset = (int) ((float) endInset * (1.0F - LogUtils2.clampFloat(end, 0.99F, 1.0F)) / sizeThreshold);
        int drawableWidth = (int) ((float) startInset + start * trackWidth);
        int drawableEnd = (int) (end * trackWidth - (float) endInset);
        // Fractions map to the range 0 to trackWidth; this offset moves them into the centred
        // coordinates that drawFrame set up.
        float xOffset = -trackWidth / 2.0F;
        if (drawableWidth <= drawableEnd) {
            float radius = cornerRadius;
            float finalStartX = (float) drawableWidth + radius;
            float finalEndX = (float) drawableEnd - radius;
            float diameter = radius * 2.0F;
            paint.setColor(finishedColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(strokeWidth);
            // If the radius-adjusted ends meet or cross, the piece is shorter than two corner
            // radii. Only the overlap of the rounded rectangles centred at each end is drawn, not
            // a line.
            if (finalStartX >= finalEndX) {
                PointF start1 = new PointF(finalStartX + xOffset, 0.0F);
                PointF end1 = new PointF(finalEndX + xOffset, 0.0F);
                drawRoundedRect(canvas, paint, start1, end1, diameter, strokeWidth);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(roundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                canvas.drawLine(finalStartX + xOffset, 0.0F, finalEndX + xOffset, 0.0F, paint);
                // Butt caps leave square ends, so rounded shapes are filled over each end to
                // produce the corner radius.
                if (!roundCaps && cornerRadius > 0.0F) {
                    paint.setStyle(Paint.Style.FILL);
                    PointF position;
                    if (finalStartX > 0.0F) {
                        position = new PointF(finalStartX + xOffset, 0.0F);
                        drawRoundedRect(canvas, paint, position, null, diameter, strokeWidth);
                    }

                    if (finalEndX < trackWidth) {
                        position = new PointF(finalEndX + xOffset, 0.0F);
                        drawRoundedRect(canvas, paint, position, null, diameter, strokeWidth);
                    }
                }

            }
        }
    }

    public final void drawRoundedRect(Canvas canvas, Paint paint, PointF start, PointF end, float width, float height) {
        // Height is capped at strokeWidth, and the corner radius is scaled by the same ratio, then
        // capped at half the width. For example, cornerRadius 6, strokeWidth 12 and height 6 give
        // a radius of 3.
        height = Math.min(height, strokeWidth);
        float maxCornerRadius = cornerRadius * height / strokeWidth;
        float cornerRadius = Math.min(width / 2.0F, maxCornerRadius);
        RectF segmentHalfBounds = new RectF(-width / 2.0F, -height / 2.0F, width / 2.0F, height / 2.0F);
        paint.setStyle(Paint.Style.FILL);
        // save and restore keep this clip and the translations from affecting later draws.
        canvas.save();
        // With an end point, drawing is clipped to the same rounded rectangle centred there, so
        // only the overlap of the two shapes appears.
        if (end != null) {
            canvas.translate(end.x, end.y);
            Path clipPath = new Path();
            clipPath.addRoundRect(segmentHalfBounds, cornerRadius, cornerRadius, Path.Direction.CCW);
            canvas.clipPath(clipPath);
            canvas.translate(-end.x, -end.y);
        }

        canvas.translate(start.x, start.y);
        canvas.drawRoundRect(segmentHalfBounds, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }
}
