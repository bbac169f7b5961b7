// Stand-in for the consent SDK's banner configuration: the close toggle's and the link's visibility, the link.
package unnamed;

import android.view.View;

public final class ConfigProperty {
    public int toggleVisibility = View.GONE;
    public int linkVisibility = View.GONE;
    public final ButtonProperty linkButton = new ButtonProperty();

    public String getLinkText() {
        return linkButton.text;
    }

    public String getLinkTextColor() {
        return linkButton.textColor;
    }
}
