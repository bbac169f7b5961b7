/*
 * Data-binding base for the alert section layout. It holds the views found in the inflated layout,
 * including a nested binding for the included layout, and leaves binding the AlertSectionViewModel
 * to a subclass through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.AlertCard;

public abstract class AlertSectionBinding extends ViewDataBinding {
    public AlertSectionViewModel mViewModel;
    public final AlertCard alertCard;
    public final Button bottomBar;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final IncludedLayoutBinding includedLayout;

    public AlertSectionBinding(Object bindingComponent, View view, AlertCard alertCard, Button bottomBar, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout headerLayout, IncludedLayoutBinding includedLayout) {
        // The 4 is the local field count, the number of observable fields that ViewDataBinding
        // tracks for this layout's binding expressions.
        super(bindingComponent, view, 4);
        this.alertCard = alertCard;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.includedLayout = includedLayout;
    }

    public abstract void setViewModel(AlertSectionViewModel viewModel);
}
