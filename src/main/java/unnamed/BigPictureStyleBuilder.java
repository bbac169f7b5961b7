/*
 * Builds a platform big-picture notification style from compat icons and the title and summary
 * fields inherited from NotificationStyle. apply attaches the style to the wrapped
 * Notification.Builder. From API 31 the picture is passed as an Icon. Earlier releases need a
 * Bitmap, so the icon is unpacked or redrawn into a circular bitmap. The large icon is touched
 * only when showLargeIcon is set. The nested helper classes each wrap a single platform call.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleBuilder extends NotificationStyle {
    public IconCompat bigPicture;
    public IconCompat largeIcon;
    /**
     * When false, the large icon is left as the builder had it; when true, a null largeIcon
     * explicitly clears it.
     */
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderWrapper builder) {
        Notification.Builder builder2 = builder.notificationBuilder;
        // Constructing the style with the builder attaches it to that builder, so the later
        // setters on bigContentTitle change the notification being built.
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(builder2).setBigContentTitle(this.title);
        Bitmap picture = null;
        IconCompat icon = this.bigPicture;
        if (icon != null) {
            // API 31 accepts an Icon directly, so no bitmap conversion is needed there.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureApi.setBigPicture(bigContentTitle, icon.toIcon(builder.context));
            } else {
                // When mType is -1 the type is read from the wrapped mObj1 instead; icons that do
                // not resolve to type 1 set no picture at all before API 31.
                if ((icon.mType == -1 ? IconCompat.Api23Impl.getType(icon.mObj1) : icon.mType) == 1) {
                    IconCompat iconCompat = this.bigPicture;
                    if (iconCompat.mType == -1) {
                        Object obj = iconCompat.mObj1;
                        // A wrapped object that is not a Bitmap leaves picture null, and that null
                        // is then passed to bigPicture.
                        if (obj instanceof Bitmap) {
                            picture = (Bitmap) obj;
                        }
                    } else if (iconCompat.mType == 1) {
                        picture = (Bitmap) iconCompat.mObj1;
                    } else {
                        if (iconCompat.mType != 5) {
                            // Any other stored type cannot yield a bitmap, so the call fails with
                            // IllegalStateException rather than passing a wrong object on.
                            throw new IllegalStateException("called getBitmap() on " + iconCompat);
                        }
                        // Adaptive bitmap: crop to a circle with a drop shadow
                        Bitmap bitmap = (Bitmap) iconCompat.mObj1;
                        // The output square is two thirds of the shorter side, truncated: a
                        // 300x200 bitmap gives min = (int)(200 * 0.6666667) = 133.
                        int min = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667f);
                        picture = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(picture);
                        Paint paint = new Paint(3);
                        float f = min;
                        float f2 = 0.5f * f;
                        // For min 133, f2 is the centre 66.5 and f3 the radius, about 61, which
                        // leaves a margin inside the square for the shadow blur.
                        float f3 = 0.9166667f * f2;
                        float f4 = 0.010416667f * f;
                        paint.setColor(0);
                        // Two circles are drawn with transparent paint, one with a shadow offset
                        // downward and one with a centred shadow, so only their shadows mark the
                        // canvas beneath the picture.
                        paint.setShadowLayer(f4, 0.0f, 0.020833334f * f, 1023410176);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.setShadowLayer(f4, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(f2, f2, f3, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        // The shift centres the crop: for 300x200 and min 133 it is -83.5
                        // horizontally and -33.5 vertically, so the middle of the source falls
                        // under the circle.
                        matrix.setTranslate(-((bitmap.getWidth() - min) / 2.0f), -((bitmap.getHeight() - min) / 2.0f));
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(f2, f2, f3, paint);
                        // Detaching the bitmap ends drawing into it before it is handed to the
                        // style.
                        canvas.setBitmap(null);
                    }
                    bigContentTitle = bigContentTitle.bigPicture((Bitmap) picture);
                }
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat2 = this.largeIcon;
            if (iconCompat2 == null) {
                // The cast selects the Bitmap overload, since a bare null would match both
                // bigLargeIcon overloads.
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconApi.setBigLargeIcon(bigContentTitle, iconCompat2.toIcon(builder.context));
            }
        }
        // summaryTextSet separates an unset summary from a deliberate one, so even a null summary
        // is applied when it was explicitly set.
        if (this.summaryTextSet) {
            bigContentTitle.setSummaryText(this.summaryText);
        }
        // On API 31 and later the picture is hidden in the collapsed view and no content
        // description is given.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi.setShowBigPictureWhenCollapsed(bigContentTitle, false);
            BigPictureApi.setDescription(bigContentTitle, null);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * These helpers are reached above only inside API 31 checks.
     */
    public static final class BigPictureApi {
        public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            bigPictureStyle.bigPicture(icon);
        }

        public static void setDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
            bigPictureStyle.setContentDescription(charSequence);
        }

        public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean z) {
            bigPictureStyle.showBigPictureWhenCollapsed(z);
        }
    }

    public static final class LargeIconApi {
        public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            bigPictureStyle.bigLargeIcon(icon);
        }
    }
}
