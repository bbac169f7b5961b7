// Stand-in for the consent SDK's QR code helper: draws the banner's QR code with ZXing, in the given colours.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class QrCodeLoader {
    private static final int SIZE = 300;

    private QrCodeLoader() {
    }

    /** A configuration flag given as text. */
    public static boolean isTrue(String value) {
        return "true".equalsIgnoreCase(value);
    }

    public static void loadQrCode(String content, Activity activity, String backgroundColor, String color, ImageView view, boolean unused) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        int dark = Color.parseColor(color);
        int light = Color.parseColor(backgroundColor);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? dark : light);
            }
        }
        view.setImageBitmap(bitmap);
    }
}
