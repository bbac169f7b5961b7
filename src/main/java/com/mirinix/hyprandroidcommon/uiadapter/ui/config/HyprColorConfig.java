/*
 * Supplies the UI's colors, starting from resource defaults loaded in the constructor and
 * replacing the primary, secondary and tertiary values with configured color strings when a setup
 * is present. Each of those getters picks its string from the current app profile's V1 customer
 * config when getOobVersion() is 1, or from the RP config otherwise. It then parses a non-empty
 * string into the cached field. Any failure is swallowed, so callers get the last good value. The
 * static darken and lighten helpers scale RGB channels and keep alpha.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.config;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;

import unnamed.ResourcesCompat2;

/**
 * Configuration settings for colors
 */
@Keep
public class HyprColorConfig {
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();
    private Context appContext;
    private int primaryColor;
    private int secondaryColor;
    private int tertiaryColor;
    private int failColor;

     /**
      * Only the three customizable colors are later overridden by the getters; failColor keeps
      * this resource value for the object's lifetime.
      */
     public HyprColorConfig(Context context) {
        this.appContext = context;
        primaryColor = ResourcesCompat2.getColor(context, R.color.hyprColorConfigPrimary);
        secondaryColor = ResourcesCompat2.getColor(context, R.color.hyprColorConfigSecondary);
        tertiaryColor = ResourcesCompat2.getColor(context, R.color.hyprColorConfigTertiary);
        failColor = context.getResources().getColor(R.color.hyprColorRedFail);
    }

    /**
     * Scales each RGB channel down by fraction of its own value; e.g. red 200 with fraction 0.25
     * becomes 200 - 50 = 150, and alpha is copied unchanged.
     */
    public static int darken(int color, double fraction) {

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // The clamp to 0 matters only when fraction exceeds 1, where the subtraction would go
        // negative; the cast then truncates toward zero.
        red = (int)Math.max(red - (red * fraction), 0);
        green = (int)Math.max(green - (green * fraction), 0);
        blue = (int)Math.max(blue - (blue * fraction), 0);

        return Color.argb(Color.alpha(color), red, green, blue);
    }

    /**
     * Scales each RGB channel up by fraction of its own value, so a channel of 0 stays 0 whatever
     * the fraction.
     */
    public static int lighten(int color, double fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Clamps overflow; e.g. red 200 with fraction 0.5 gives 300, which becomes 255.
        red = (int)Math.min(red + (red * fraction), 255);
        green = (int)Math.min(green + (green * fraction), 255);
        blue = (int)Math.min(blue + (blue * fraction), 255);

        return Color.argb(Color.alpha(color), red, green, blue);
    }

    /**
     * Fail color. This color is not customizable.
     * @return red fail color value
     */
    public int getFailColor() {
        return failColor;
    }

    /**
     * Returns the configured primary color when one is available, else the resource default or the
     * last value parsed by an earlier call.
     */
    public int getPrimaryColor() {
        try {
            // Without a UI adapter or with no app profiles, the lookup is skipped and the cached
            // color is returned.
            if ((HyprSetup.getHyprUiAdapter() != null)
                    && (HyprSetup.getDataModel().getAppProfiles().getSize() > 0)) {
                String colorPrimary;
                if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
                    colorPrimary = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCustomerConfigV1().getColorPrimary();
                } else {
                    colorPrimary = HyprSetup.getDataModel().getRpConfig().getColorPrimary();
                }

                // An empty or null string keeps the cached color, so an override parsed earlier
                // stays in effect.
                if (!TextUtils.isEmpty(colorPrimary)) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse;
                    // the catch below then leaves the field unchanged.
                    primaryColor = Color.parseColor(colorPrimary);
                }
            }
        } catch (Exception ex) {
            // Errors are logged only when App.isShowDebug allows it; otherwise they are silently
            // ignored.
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getPrimaryColor exception", ex);
            }
        }

        return primaryColor;
    }

    /**
     * Same lookup, caching and error handling as getPrimaryColor, using the secondary color
     * fields.
     */
    public int getSecondaryColor() {

        try {
            if ((HyprSetup.getHyprUiAdapter() != null)
                    && (HyprSetup.getDataModel().getAppProfiles().getSize() > 0)) {
                String colorSecondary = null;
                if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
                    colorSecondary = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCustomerConfigV1().getColorSecondary();
                } else {
                    colorSecondary = HyprSetup.getDataModel().getRpConfig().getColorSecondary();
                }

                if (!TextUtils.isEmpty(colorSecondary)) {
                    secondaryColor = Color.parseColor(colorSecondary);
                }
            }

        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getSecondaryColor exception", ex);
            }
        }

        return secondaryColor;
    }

    /**
     * Same lookup, caching and error handling as getPrimaryColor, using the tertiary color fields.
     */
    public int getTertiaryColor() {
        try {
            if ((HyprSetup.getHyprUiAdapter() != null)
                    && (HyprSetup.getDataModel().getAppProfiles().getSize() > 0)) {
                String colorTertiary;
                if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
                    colorTertiary = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCustomerConfigV1().getColorTertiary();
                } else {
                    colorTertiary = HyprSetup.getDataModel().getRpConfig().getColorTertiary();
                }

                if (!TextUtils.isEmpty(colorTertiary)) {
                    tertiaryColor = Color.parseColor(colorTertiary);
                }
            }

        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getTertiaryColor exception", ex);
            }
        }

        return tertiaryColor;
    }
}
