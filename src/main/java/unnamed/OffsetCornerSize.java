/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and clamps the sum at zero.
 * Nesting is flattened at construction, so equality and hashing compare the innermost delegate and
 * the total offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize delegate) {
        // Unwrap nested offsets, adding their offsets together
        while (delegate instanceof OffsetCornerSize) {
            // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) ends with delegate
            // base and offset 5.
            offset += ((OffsetCornerSize) delegate).offset;
            delegate = ((OffsetCornerSize) delegate).delegate;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // A negative offset can't yield a negative size: a delegate size of 4 with offset -6 gives
        // 0, not -2.
        return Math.max(0.0f, delegate.getCornerSize(rectF) + offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return delegate.equals(offsetCornerSize.delegate) && offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = delegate;
        arrayOfObject[1] = Float.valueOf(offset);
        return Arrays.hashCode(arrayOfObject);
    }
}
