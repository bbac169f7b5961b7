package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.SpecialRevolvingPreview;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * Branche de la classe due au dataBinding
 */
public abstract class SpecialRevolvingPreviewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FieldWithLabel fieldWithLabel;
    public final TextView titleView;
    public String label;

    public SpecialRevolvingPreview preview;

    /**
     * Set l'objet `preview` utiliser par les bindings.
     */
    public abstract void setPreview(SpecialRevolvingPreview preview);

    /**
     * Set l'objet `label` utiliser par les bindings.
     */
    public abstract void setLabel(String label);

    /**
     * Initializes a new instance of <see cref="SpecialRevolvingPreviewBinding"/> class.
     */
    public SpecialRevolvingPreviewBinding(
            final Object  o,
            final View bindingBoundView,
            final ConstraintLayout rootLayout,
            final FieldWithLabel fieldWithLabel,
            final TextView titleView
    ) {
        super(o,bindingBoundView,0);
        this.rootLayout = rootLayout;
        this.fieldWithLabel = fieldWithLabel;
        this.titleView = titleView;
    }
}
