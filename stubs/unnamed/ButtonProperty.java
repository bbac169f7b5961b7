// Stand-in for the consent SDK's button property: its text, colours, focused colours and visibility.
package unnamed;

import android.view.View;

public final class ButtonProperty {
    public String text;
    public String textColor = "#000000";
    public String buttonColor;
    public String selectionColor;
    public String selectionBackgroundColor;
    public String selectionTextColor;
    /** "true" when a link shows as a button. */
    public String showAsButton;
    public int visibility = View.VISIBLE;

    public String getTextColor() {
        return textColor;
    }

    public int getVisibility() {
        return visibility;
    }
}
