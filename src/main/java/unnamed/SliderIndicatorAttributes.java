package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The attributes of a linear (slider-like) indicator: the shared ones, whether the track is drawn
 * mirrored (set by its indicator for a right-to-left layout), and the size of the stop mark at the track's end (0: none).
 */
public final class SliderIndicatorAttributes extends IndicatorAttributes {
    public boolean mirrored;
    public int trackGapSize;

    public SliderIndicatorAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
