package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A keypad of digit keys and optional icon keys; subclasses lay them out in keyGrid and receive
 * the presses through keyListener.
 */
public class KeypadView extends LinearLayout {
    public final char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    public KeypadConfig keypadConfig;
    public KeyListener keyListener;
    public KeyTouchListener touchListener;
    public GridLayout keyGrid;
    public KeyButton[] keyButtons;
    public View leftKey;
    public View rightKey;

    public KeypadView(Context context) {
        super(context);
    }

    public KeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeypadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** An icon key tinted with color, or null when there is no icon. */
    public View createIconKey(int iconRes, int color) {
        if (iconRes == 0) {
            return null;
        }
        ImageView key = new ImageView(getContext());
        key.setImageResource(iconRes);
        key.setColorFilter(color);
        return key;
    }

    public interface KeyListener {
        void onDigit(char key);

        void onClear();

        void onDelete();
    }

    public static class KeypadConfig {
        public final int numberCenterImage;
        public final int touchColor;
        public final int leftIconRes;
        public final int rightIconRes;
        public final int keyImage;
        public final boolean isKeyValue;

        public KeypadConfig(int numberCenterImage, int touchColor, int leftIconRes, int rightIconRes, int keyImage, boolean isKeyValue) {
            this.numberCenterImage = numberCenterImage;
            this.touchColor = touchColor;
            this.leftIconRes = leftIconRes;
            this.rightIconRes = rightIconRes;
            this.keyImage = keyImage;
            this.isKeyValue = isKeyValue;
        }
    }

    /** A digit key: its digit as a centred label over the key image, if any. */
    public static class KeyButton extends FrameLayout {
        public final char digit;
        public final TextView label;

        public KeyButton(Context context, char digit, KeypadConfig config) {
            super(context);
            this.digit = digit;
            if (config.keyImage != 0) {
                setBackgroundResource(config.keyImage);
            }
            label = new TextView(context);
            label.setText(String.valueOf(digit));
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            setClickable(true);
        }
    }
}
