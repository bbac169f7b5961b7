/*
 * Checks the AppCompat theme, lets ProgressBarHelper apply its style from the attributes, and then
 * measures the bar's width as the helper's star bitmap width times the star count. The shorter
 * constructors chain down to the three-argument one with a fixed default style attribute.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

/**
 * A rating bar whose width follows the width of its star bitmap.
 */
public final class TintRatingBar extends RatingBar {
  public final ProgressBarHelper tintHelper;

  public TintRatingBar(Context context) {
    this(context, null);
  }

  public TintRatingBar(Context context, AttributeSet attrs) {
    // Passed as the default style attribute to the full constructor.
    this(context, attrs, 2130969874);
  }

  public TintRatingBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ThemeUtils.checkAppCompatTheme(getContext(), this);
    this.tintHelper = new ProgressBarHelper(this);
    this.tintHelper.applyStyle(attrs, defStyle);
  }

  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Bitmap firstBitmap = tintHelper.firstBitmap;
    // Until the helper has a bitmap, RatingBar's own measurement stands.
    if (firstBitmap != null) {
      // resolveSizeAndState respects the width spec: a 20 px bitmap with 5 stars asks for 100 px,
      // which an AT_MOST limit can cap. The measured height is kept.
      int measuredWidth =
          View.resolveSizeAndState(
              firstBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0);
      setMeasuredDimension(measuredWidth, getMeasuredHeight());
    }
  }
}
