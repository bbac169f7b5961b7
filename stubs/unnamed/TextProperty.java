// Stand-in for the consent SDK's text property: a text with its colour and visibility.
package unnamed;

import android.view.View;

public final class TextProperty {
    public String text;
    public String textColor = "#000000";
    public int visibility = View.VISIBLE;

    public boolean shouldShow() {
        return visibility == View.VISIBLE;
    }
}
