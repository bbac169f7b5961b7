/*
 * Builds a PIN entry view from a row of dots, a thin divider and a four-row key grid, and keeps
 * the entered digits in a fixed-size ByteBuffer whose position counts them. setup stores the
 * config and listener, clears the buffer and wires a PinPadKeyListener. That listener appends
 * digits and lights dots, while deleteLast steps the position back and dims the last dot. setup
 * must run before any digit or delete, because the buffer and config come from it. The buttons and
 * grid are built only by the first setup.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import unnamed.Hasher;
import unnamed.KeyTouchListener;
import unnamed.KeypadView;
import unnamed.DeleteKeyClickListener;
import unnamed.KeypadClearClickListener;
import unnamed.KeypadDigitClickListener;

public class PinPadView extends KeypadView {

    public PinPadConfig config;
    public PinPadListener listener;
    public DotRow dotRow;
    /**
     * Capacity is config.dotCount. Bytes after the position keep earlier digits, because
     * deleteLast only moves the position.
     */
    public ByteBuffer buffer;
    /**
     * Tracks the same count as buffer.position(). onDigit and deleteLast change both together, and
     * reset zeroes both.
     */
    public int digitCount = 0;
    // Set once the full PIN has been reported, so it is not reported twice.
    public boolean pinSubmitted = false;
    public TextView messageView;

    public PinPadView(Context ctx) {
        super(ctx);
    }
    public PinPadView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }
    public PinPadView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }

    public final void buildLayout() {
        // The margins below are multiples of d: i = d << 3 is 8·d, and the side inset is 24·d.
        int d = Hasher.convertDensity(getContext(), 1.0f);
        dotRow = new DotRow(getContext(), config);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams linearlayout = new LayoutParams(-1, -2);
        int i = d << 3;
        linearlayout.topMargin = i;
        dotRow.setLayoutParams(linearlayout);
        addView(dotRow);
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        int color = config.unselectedColor;
        linearLayout2.setBackgroundColor(color);
        // This makes a full-width bar d pixels tall, inset 24·d on each side and filled with the
        // unselected dot colour, between the dots and the keys.
        LayoutParams linearLayout2LayoutParams = new LayoutParams(-1, d);
        int marginLeft = 24 * d;
        linearLayout2LayoutParams.leftMargin = linearLayout2LayoutParams.rightMargin = marginLeft;
        linearLayout2LayoutParams.bottomMargin = i;
        linearLayout2LayoutParams.topMargin = i;
        linearLayout2.setLayoutParams(linearLayout2LayoutParams);
        addView(linearLayout2);
    }

    /**
     * config is assigned before reset because reset reads config.dotCount. reset also replaces the
     * buffer, so any earlier entry is discarded.
     */
    public final void setup(PinPadListener listener, PinPadConfig config) {
        this.config = config;
        this.listener = listener;
        reset();
        PinPadKeyListener km = new PinPadKeyListener();
        km.pinPad = this;
        km.listener = listener;
        keypadConfig = config;
        keyListener = km;
        // A later setup swaps only the config, listener and key listener. The existing buttons,
        // built with the first config, stay in place.
        if (keyGrid == null) {
            keyButtons = new KeypadView.KeyButton[10];
            for (int i = 0; i < 10; i++) {
                keyButtons[i] = new KeypadView.KeyButton(getContext(), digits[i], keypadConfig);
                keyButtons[i].setOnClickListener(new KeypadDigitClickListener(this, 3));
                KeyTouchListener touch = touchListener;
                if (touch != null) {
                    keyButtons[i].setOnTouchListener(touch);
                }
            }
            // Orientation 1 is vertical, so the children stack as dot row, divider, then grid.
            setOrientation(1);
            buildLayout();
            keyGrid = new GridLayout(getContext());
            keyGrid.setUseDefaultMargins(true);
            keyGrid.setAlignmentMode(0);
            // Keys 1-9 fill rows 1-3; key 0 and the two icon keys go in row 4.
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    GridLayout.Spec spec = GridLayout.spec(column, 1, GridLayout.CENTER);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(row + 1), spec);
                    params.height = -2;
                    params.width = -2;
                    // Index row*3+column+1 maps row 0 to buttons 1..3, row 1 to 4..6 and row 2 to
                    // 7..9; for example, row 2, column 1 gives button 8.
                    keyGrid.addView(keyButtons[row * 3 + column + 1], params);
                }
            }
            // Button 0 sits in row 4, column 1, between the left icon key in column 0 and the
            // right icon key in column 2.
            keyGrid.addView(keyButtons[0], new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(1)));
            int defaultColor = keyButtons[0].label.getTextColors().getDefaultColor();
            // Icon keys take the digit labels' text colour. When createIconKey returns null, that
            // grid cell stays empty and no click listener is attached.
            View view = createIconKey(keypadConfig.rightIconRes, defaultColor);
            rightKey = view;
            if (view != null) {
                view.setOnClickListener(new DeleteKeyClickListener(this, 1));
                GridLayout.Alignment alignment = GridLayout.CENTER;
                keyGrid.addView(rightKey,
                        new GridLayout.LayoutParams(GridLayout.spec(4, alignment), GridLayout.spec(2, alignment)));
            }
            View view1 = createIconKey(keypadConfig.leftIconRes, defaultColor);
            leftKey = view1;
            if (view1 != null) {
                view1.setOnClickListener(new KeypadClearClickListener(this, 2));
                GridLayout.Alignment alignment = GridLayout.CENTER;
                keyGrid.addView(leftKey,
                        new GridLayout.LayoutParams(GridLayout.spec(4, alignment), GridLayout.spec(0, alignment)));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            // Gravity 1 centres the grid horizontally, and colour 0 makes its background
            // transparent.
            params.gravity = 1;
            keyGrid.setBackgroundColor(0);
            addView(keyGrid, params);
        }
    }

    public final void deleteLast() {
        // On an empty buffer nothing happens and no onChanged is sent. Otherwise the last dot is
        // dimmed using the old position before the position drops by one; with 3 digits, dot 2
        // dims and the position becomes 2.
        if (buffer.position() > 0) {
            dotRow.setNotSelected(buffer.position() - 1);
            ByteBuffer byteBuf = buffer;
            ((Buffer) byteBuf).position(byteBuf.position() - 1);
            digitCount = digitCount - 1;
            if (listener != null) {
                listener.onChanged();
            }
        }
    }

    public void reset() {
        // A fresh buffer sized to config.dotCount drops all entered bytes, so config must be set
        // before this call.
        buffer = ByteBuffer.allocate(config.dotCount);
        digitCount = 0;
        // dotRow is null until the first buildLayout, so the first setup skips dimming the dots.
        if (dotRow != null) {
            DotRow row = dotRow;
            for (int i = 0; i < row.config.dotCount; i++) {
                row.dots[i].setColorFilter(row.config.unselectedColor);
            }
        }
    }

    /**
     * Shows a message above the pad, in a line that the first call adds.
     */
    public void showMessage(String text) {
        if (messageView == null) {
            messageView = new TextView(getContext());
            // Gravity 1 centres the text horizontally.
            messageView.setGravity(1);
            addView(messageView, 0);
        }
        messageView.setText(text);
    }

    /**
     * The compact layout for small screens: the key grid drops its default margins.
     */
    public final void applyCompactMode() {
        if (keyGrid != null) {
            keyGrid.setUseDefaultMargins(false);
        }
    }

    /**
     * Hides the pad once the full PIN is entered, then hands the PIN on to the listener that setup
     * gave; call it after setup.
     */
    public final void enableAutoHide() {
        // PinPadKeyListener.onDigit reads pinPad.listener, so onChanged and onComplete pass
        // through this wrapper. onClear uses the listener copied into the key listener during
        // setup, not this wrapper.
        final PinPadListener inner = listener;
        listener = new PinPadListener() {
            @Override
            public void onChanged() {
                if (inner != null) {
                    inner.onChanged();
                }
            }

            @Override
            public void onComplete(byte[] pin) {
                // The pad is hidden before the hand-off, so the inner listener sees it already
                // gone.
                setVisibility(View.GONE);
                if (inner != null) {
                    inner.onComplete(pin);
                }
            }

            @Override
            public void onCleared() {
                if (inner != null) {
                    inner.onCleared();
                }
            }
        };
    }

    /**
     * dotCount sets both the PIN length and the buffer capacity. The two colours are applied as
     * colour filters on dotImage.
     */
    public static class PinPadConfig extends KeypadView.KeypadConfig {
        public final int dotCount;
        public final int dotImage;
        public final int selectedColor;
        public final int unselectedColor;

        public PinPadConfig(int dotCount, int dotImage, int selectedColor, int unselectedColor, int numberCenterImage, int touchColor, int leftIconRes, int rightIconRes, int keyImage, boolean isKeyValue) {
            super(numberCenterImage, touchColor, leftIconRes, rightIconRes, keyImage, isKeyValue);
            this.dotCount = dotCount;
            this.dotImage = dotImage;
            this.selectedColor = selectedColor;
            this.unselectedColor = unselectedColor;
        }
    }

    public interface PinPadListener {
        void onChanged();
        void onComplete(byte[] pin);
        void onCleared();
    }

    @SuppressLint("ViewConstructor")
    public static final class DotRow extends LinearLayout {

        public final ImageView[] dots;
        public final PinPadConfig config;

        public DotRow(Context ctx, PinPadConfig config) {
            super(ctx);
            // There is one ImageView per PIN digit, indexed 0..dotCount-1 in the order digits are
            // entered.
            this.dots = new ImageView[config.dotCount];
            this.config = config;
            // Orientation 0 lays the dots out horizontally, and gravity 1 centres them.
            setOrientation(0);
            setGravity(1);
            for (int i = 0; i < config.dotCount; i++) {
                dots[i] = new ImageView(ctx);
                dots[i].setImageResource(config.dotImage);
                dots[i].setColorFilter(config.unselectedColor);
                int pad = Hasher.convertDensity(ctx, 6.0f);
                dots[i].setPadding(pad, pad, pad, pad);
                addView(dots[i]);
            }
        }

        /**
         * position must lie in 0..dotCount-1. Callers pass buffer.position() - 1.
         */
        public final void setNotSelected(int position) {
            dots[position].setColorFilter(config.unselectedColor);
        }

        public final void setSelected(int position) {
            dots[position].setColorFilter(config.selectedColor);
        }
    }
}
