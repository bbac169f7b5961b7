/*
 * Data-binding base for a layout that holds the app Toolbar. It keeps the bound title, subtitle
 * and icon values, which subclasses set through the abstract setters, along with the Toolbar view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.Toolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public String subtitle;
    public String title;
    public Drawable icon;
    public final Toolbar toolbar;

    public abstract void setTitle(String s);
    public abstract void setSubtitle(String s);

    public abstract void setIcon(Drawable d);

    public ToolbarBinding(Object obj, View view, Toolbar toolbar) {
        // The 0 passed to ViewDataBinding means no observable local fields are tracked.
        super(obj, view, 0);
        this.toolbar = toolbar;
    }
}
