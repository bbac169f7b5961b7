/*
 * Provides the logo bitmap for the UI, rendering a bundled drawable at construction and replacing
 * it with a customer logo given as a base64 data URI when the configuration has one.
 * getCustomerLogo takes the logo string from the current profile's V1 customer config when
 * getOobVersion() is 1, or from the RP config otherwise. It decodes that string through
 * convertToBitmap and stores the result in the shared logo field, so later calls return it. Any
 * exception leaves the previous logo in place.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;

import unnamed.DrawableHelper;
import unnamed.ResourcesCompat2;

/**
 * Configuration settings for images
 */
@Keep
public class HyprImageConfig {
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();
    private Context appContext;
    private Bitmap logo;

    public HyprImageConfig(Context context) {
        this.appContext = context;

        // May leave logo null if the drawable resource cannot be loaded.
        logo = getBitmapFromVectorDrawable(context, R.drawable.hypr_common_icon_logo_small_blue);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ResourcesCompat2.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        // On SDK levels below 41 the drawable is wrapped by DrawableHelper and mutated before it
        // is drawn.
        if (Build.VERSION.SDK_INT < 41) {
            drawable = (DrawableHelper.wrap(drawable)).mutate();
        }

        // Bitmap.createBitmap throws IllegalArgumentException if the intrinsic width or height is
        // not positive.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the whole canvas, or the drawable would draw at its default bounds
        // instead of filling the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * If the string has no comma, indexOf returns -1 and the whole string is treated as base64.
     */
    public Bitmap convertToBitmap(String logo) {
        // Skip the data URI prefix up to the first comma
        String encodedImage = logo.substring(logo.indexOf(",") + 1);
        // Base64.decode throws IllegalArgumentException on malformed input, which getCustomerLogo
        // catches.
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public Bitmap getCustomerLogo() {
        try {
            if ((HyprSetup.getHyprUiAdapter() != null)
                    && (HyprSetup.getDataModel().getAppProfiles().getSize() > 0)) {
                String customerLogo;
                if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
                    customerLogo = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCustomerConfigV1().getCustomerLogo();
                } else {
                    customerLogo = HyprSetup.getDataModel().getRpConfig().getCustomerLogo();
                }

                if (!TextUtils.isEmpty(customerLogo)) {
                    // Only data URIs are handled; any other non-empty value is ignored and the
                    // current logo kept.
                    if (customerLogo.startsWith("data:image/")) {
                        Bitmap decoded = convertToBitmap(customerLogo);
                        // A null decode result keeps the existing logo instead of replacing it
                        // with null.
                        if (decoded != null) {
                            logo = decoded;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getCustomerLogo exception", ex);
            }
        }

        return logo;
    }
}
