package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * AndroidX Biometric's fingerprint dialog: its icon and status text follow the sensor's state
 * (FingerprintStateObserver). Written from its caller.
 */
public class FingerprintFragment extends DialogFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ImageView imageView;
    public TextView statusText;
    public int activeColor;
    public int inactiveColor;
    public final IconState iconState = new IconState();

    /** Two seconds after a change the status text takes its resting colour again (a reading). */
    public final Runnable resetRunnable = () -> {
        if (statusText != null) {
            statusText.setTextColor(inactiveColor);
        }
    };

    /** The state that the icon shows: 0 none yet, 1 fingerprint, 2 error, 3 authenticated. */
    public static final class IconState {
        public int currentState;

        /** Starts the icon's animation, when it has one. */
        public static void apply(Drawable drawable) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }
}
