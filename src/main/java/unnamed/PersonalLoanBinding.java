/*
 * Abstract data-binding base for a personal loan screen that holds an included toolbar binding and
 * a FieldWithLabel. The generated subclass implements the two setters, which store a PersonalLoan
 * and an InsuranceDetailViewModel for the layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.PersonalLoan;
import fr.melvania.android.ui.components.FieldWithLabel;

public abstract class PersonalLoanBinding extends ViewDataBinding {
    public final FieldWithLabel field;
    public final ToolbarBinding presenterBinding;

    public PersonalLoan personalLoan;
    public InsuranceDetailViewModel viewModel;


    public PersonalLoanBinding(View v, ToolbarBinding presenterBinding, FieldWithLabel field,
        Object obj
    ) {
        // 3 is the number of local observable fields that ViewDataBinding tracks for this layout.
        super(obj, v, 3);
        this.presenterBinding = presenterBinding;
        this.field = field;
    }


    public abstract void setPersonalLoan(PersonalLoan obj);
    public abstract void setViewModel(InsuranceDetailViewModel obj);
}
