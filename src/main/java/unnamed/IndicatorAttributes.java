package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;

/**
 * Base class for the indicator specs that get resolved from XML attrs. This does not fire any
 * invalidates no matter what, just resolves from the theme and sets the values.
 */
public abstract class IndicatorAttributes {

  @Px public int indicatorSize;
  @Px public int indicatorTrackGapSize;
  @Px public int indicatorCornerRadius;
  @ColorInt public int trackColor;

  @ColorInt
  public int[] indicatorColors = new int[] {};

  public int animationMode;
  public int indicatorDirection;

  /**
   * Reads every value from the styled attributes and recycles both TypedArrays before returning.
   * The corner radius is capped at half the size, so a size of 10 allows at most 5.
   */
  public IndicatorAttributes(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    Resources resources = context.getResources();
    int defaultSize = resources.getDimensionPixelSize(2131166166);

    int[] definedAttrs = StyleableAttrs.INDICATOR;
    ThemeChecks.checkTheme(context, attrs, defStyleAttr, defStyleRes);
    ThemeChecks.checkAttributes(context, attrs, definedAttrs, defStyleAttr, defStyleRes, new int[0]);
    TypedArray a =
        context.obtainStyledAttributes(attrs, definedAttrs, defStyleAttr, defStyleRes);
    indicatorSize =
        DimensionUtils.getDimension(context, a, 9, defaultSize);

    // Ensure that the corner radius is no larger than the size, half for a circle.
    indicatorCornerRadius =
        Math.min(DimensionUtils.getDimension(context, a, 8, 0), indicatorSize / 2);
    animationMode = a.getInt(5, 0);
    indicatorDirection = a.getInt(1, 0);
    indicatorTrackGapSize =
        a.getDimensionPixelSize(3, 0);

    // An absent color falls back to the theme color. A reference must name a non-empty int array.
    // Any other value is used as a single color.
    if (!a.hasValue(2)) {
      // indicatorColor is not set; fall back to the theme color.
      indicatorColors =
          new int[] {
           ThemeAttrs.resolveColorAttrOrDefault(
                context, 2130969003, /* defaultColor= */ -1)
          };
    } else if (a.peekValue(2).type == TypedValue.TYPE_REFERENCE) {
      indicatorColors =
          resources.getIntArray(a.getResourceId(2, -1));
      if (indicatorColors.length == 0) {
        throw new IllegalArgumentException(
            "indicatorColors cannot be empty when indicatorColor is not used.");
      }
    } else {
      indicatorColors = new int[] {a.getColor(2, -1)};
    }

    // An explicit track color wins. Otherwise the first indicator color is faded by the theme's
    // disabled alpha.
    if (a.hasValue(7)) {
      trackColor = a.getColor(7, -1);
    } else {
      // If the track color is not defined, calculate it by making the first indicator color
      // partially transparent.
      trackColor = indicatorColors[0];

      TypedArray disabledAlpha =
          context
              .getTheme()
              .obtainStyledAttributes(
                  new int[] {
                    android.R.attr.disabledAlpha
                  });
      float trackColorAlpha = disabledAlpha.getFloat(0, 0.2f);
      disabledAlpha.recycle();

      // The alpha fraction is truncated to 0..255. The default 0.2 gives 51, and 0.5 gives 127.
      trackColor = AppUtils.scaleAlpha(trackColor, (int) (trackColorAlpha * 255));
    }

    // Recycle only after the last read, because the array is unusable afterwards.
    a.recycle();
  }

  /** Validates the resolved values. */
  public void validate() {
    if (indicatorTrackGapSize < 0) {
      throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0.");
    }
  }
}
