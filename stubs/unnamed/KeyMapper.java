// Stand-in for the consent SDK's TV key and button styling helpers: a button's colours from its property, its
// focused colours, the close toggle's background, and the key that a released key event gives.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

public final class KeyMapper {
    private KeyMapper() {
    }

    public static void styleButton(ButtonProperty property, Button button) {
        if (!StringUtils4.isNullOrEmpty(property.text)) {
            button.setText(property.text);
        }
        button.setVisibility(property.getVisibility());
        updateButtonFocus(false, property, button);
    }

    /** A focused button takes its selection colours where they are set, else its own colours. */
    public static void updateButtonFocus(boolean hasFocus, ButtonProperty property, Button button) {
        String background = hasFocus && !StringUtils4.isNullOrEmpty(property.selectionBackgroundColor) ? property.selectionBackgroundColor : property.buttonColor;
        String text = hasFocus && !StringUtils4.isNullOrEmpty(property.selectionTextColor) ? property.selectionTextColor : property.textColor;
        if (!StringUtils4.isNullOrEmpty(background) && button.getBackground() != null) {
            button.getBackground().setTint(Color.parseColor(background));
        }
        if (!StringUtils4.isNullOrEmpty(text)) {
            button.setTextColor(Color.parseColor(text));
        }
    }

    /** The toggle's round background: the selection colours when focused, else the banner's, edged in the text colour. */
    public static GradientDrawable createToggleBackground(boolean focused, String selectionColor, String selectionBackgroundColor,
                                                          String backgroundColor, String textColor, ImageView view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        String fill = focused && !StringUtils4.isNullOrEmpty(selectionBackgroundColor) ? selectionBackgroundColor : backgroundColor;
        String edge = focused && !StringUtils4.isNullOrEmpty(selectionColor) ? selectionColor : textColor;
        shape.setColor(Color.parseColor(fill));
        if (!StringUtils4.isNullOrEmpty(edge)) {
            shape.setStroke(2, Color.parseColor(edge));
        }
        return shape;
    }

    /**
     * The TV list's action of a released key: 21 select (centre or enter), 22 right, 23 left, 24 back, 25 up,
     * 26 down; 0 while it is pressed or for any other key.
     */
    public static int map(int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return 0;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return 21;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 22;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 23;
            case KeyEvent.KEYCODE_BACK:
                return 24;
            case KeyEvent.KEYCODE_DPAD_UP:
                return 25;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 26;
            default:
                return 0;
        }
    }

    /** The key of a released key event; 0 while it is pressed. */
    public static int getKeyCode(int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP ? keyCode : 0;
    }
}
