/*
 * Drawable that passes drawing, sizing, state, level, bounds, alpha, filter, tint and hotspot
 * calls on to one wrapped Drawable; the non-final methods let subclasses change selected
 * behaviour. It registers itself as the wrapped drawable's callback, so invalidation and
 * scheduling requests from the inner drawable are raised again on this wrapper and reach whatever
 * hosts it. Tint, hotspot and auto-mirror calls go through DrawableHelper rather than straight to
 * the wrapped drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class WrappedDrawable extends Drawable implements Drawable.Callback {

    /**
     * Set by the constructor; nearly every method dereferences it without a null check, so a null
     * drawable fails on first use.
     */
    public Drawable wrapped;

    /**
     * In a new object the field is still null, so the detach step is skipped and only the attach
     * step runs.
     */
    public WrappedDrawable(Drawable drawable) {
        Drawable drawable2 = this.wrapped;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrapped = drawable;
        if (drawable != null) {
            // Without this link, invalidate and schedule requests from the inner drawable would
            // never reach this wrapper's host.
            drawable.setCallback(this);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // The inner drawable already has this wrapper's bounds from onBoundsChange, so it draws in
        // place.
        this.wrapped.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    /**
     * Returns the wrapped drawable's current drawable, not this wrapper.
     */
    @Override // android.graphics.drawable.Drawable
    public final Drawable getCurrent() {
        return this.wrapped.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.wrapped.getOpacity();
    }

    /**
     * The wrapped drawable fills rect and reports whether it has any padding.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final int[] getState() {
        return this.wrapped.getState();
    }

    /**
     * Returns whether the wrapped drawable's appearance changed; getState also reads from the
     * wrapped drawable.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] iArr) {
        return this.wrapped.setState(iArr);
    }

    @Override // android.graphics.drawable.Drawable
    public final Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    /**
     * Any invalidation from the inner drawable becomes an invalidation of this wrapper, whatever
     * drawable is passed in.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isAutoMirrored() {
        return DrawableHelper.isAutoMirrored(this.wrapped);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds on the wrapper calls this, keeping the inner drawable's bounds identical
     * to the wrapper's.
     */
    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        this.wrapped.setBounds(rect);
    }

    /**
     * Drawable.setLevel on the wrapper calls this; the inner drawable's result tells the framework
     * whether a redraw is needed.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int i) {
        return this.wrapped.setLevel(i);
    }

    /**
     * Reschedules through this wrapper's own callback, so the host sees the wrapper rather than
     * the inner drawable.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.wrapped.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAutoMirrored(boolean z) {
        DrawableHelper.setAutoMirrored(this.wrapped, z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setChangingConfigurations(int i) {
        this.wrapped.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setDither(boolean z) {
        this.wrapped.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean z) {
        this.wrapped.setFilterBitmap(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        DrawableHelper.setHotspot(this.wrapped, f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableHelper.setHotspotBounds(this.wrapped, i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int i) {
        DrawableHelper.setTint(this.wrapped, i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        DrawableHelper.setTintList(this.wrapped, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        DrawableHelper.setTintMode(this.wrapped, mode);
    }

    /**
     * Returns true when the wrapper's own visibility changed; otherwise it passes the call on and
     * returns the wrapped drawable's result.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.wrapped.setVisible(z, z2);
    }

    /**
     * Mirrors scheduleDrawable by removing the runnable through this wrapper's callback.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
