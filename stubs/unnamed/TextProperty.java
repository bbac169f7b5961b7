// Stand-in for the consent SDK's text property: a text with its colour, visibility, font and alignment.
package unnamed;

import android.view.View;

public final class TextProperty {
    public String text;
    public String textColor = "#000000";
    public int visibility = View.VISIBLE;
    public FontStyle font = new FontStyle();
    /** A View text alignment constant, as text; null when none is set. */
    public String textAlignment;

    public boolean shouldShow() {
        return visibility == View.VISIBLE;
    }
}
