package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.PresentationCard;

/**
 * The views of the presentation card layout with its two buttons and included toolbar, that
 * PresentationCardBinding2 binds (another layout than PresentationCardBinding's).
 */
public abstract class PresentationCardToolbarBinding extends ViewDataBinding {
    public final Button buttonAppointmentHome;
    public final Button buttonDossierProduct;
    public final PresentationCard presentationCard;
    public final ToolbarBinding toolbar;

    protected PresentationCardToolbarBinding(DataBindingComponent bindingComponent, View root, Button buttonAppointmentHome, Button buttonDossierProduct, PresentationCard presentationCard, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.buttonAppointmentHome = buttonAppointmentHome;
        this.buttonDossierProduct = buttonDossierProduct;
        this.presentationCard = presentationCard;
        this.toolbar = toolbar;
    }
}
