package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import fr.melvania.android.ui.components.Toolbar;

/**
 * The binding of the toolbar layout (tag layout/toolbar_0): its title, subtitle and navigation
 * icon go straight to the toolbar.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    public long dirtyFlags;

    public ToolbarBindingImpl(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        toolbar.setTitle(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        toolbar.setNavigationIcon(icon);
    }
}
