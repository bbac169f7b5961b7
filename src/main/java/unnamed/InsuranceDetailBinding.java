package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.R;

/** The binding of a loan's insurance sheet (layout insurance_details): the list of its insurances. */
public abstract class InsuranceDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected InsuranceDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.insuranceList);
    }
}
