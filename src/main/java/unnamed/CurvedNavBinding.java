package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.CurvedBottomNavigationView;

/**
 * The root container holds the curved bottom navigation. The view passed as navigationSheet is
 * exposed as navView.
 */
public abstract class CurvedNavBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CurvedBottomNavigationView navView;

    public CurvedNavBinding(Object obj, View view, LinearLayout container, CurvedBottomNavigationView navigationSheet) {
        super(obj, view, 0);
        this.container = container;
        this.navView = navigationSheet;
    }
}
