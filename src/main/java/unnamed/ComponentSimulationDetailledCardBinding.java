package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The binding of layout component_simulation_detailled_card (tag layout/component_simulation_detailled_card_0): its root, titles and fields, as the app's mapper builds it; SimulationDetailledCard reads them as a DetailFieldsBinding.
 */
public class ComponentSimulationDetailledCardBinding extends DetailFieldsBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final LinearLayout layout;
    public long dirtyFlags;

    public ComponentSimulationDetailledCardBinding(DataBindingComponent bindingComponent, View root, View divider, TextView secondTitle, LinearLayout layout, TextView thirdTitle, FieldWithLabel fourthField, FieldWithLabel thirdField, FieldWithLabel secondField, TextView firstTitle, FieldWithLabel firstField) {
        super(bindingComponent, root, divider, secondTitle, layout, thirdTitle, fourthField, thirdField, secondField, firstTitle, firstField);
        this.layout = layout;
    }
}
