/*
 * Abstract data binding for a form with a labelled input field, a submit button and two plain
 * buttons; subclasses implement setViewModel to attach an AccountViewModel2.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.FieldWithLabel;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final MaterialButton submitButton;

  public final FieldWithLabel inputField;

  public final Button secondaryButton;

  /**
   * The current view model, set through setViewModel; it is null until one is set.
   */
  public AccountViewModel2 mViewModel;

  public FormFieldsBinding(Object _bindingComponent, View _root,
      Button cancelButton, MaterialButton submitButton, FieldWithLabel inputField,
      Button secondaryButton) {
    super(_bindingComponent, _root, 10);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(AccountViewModel2 viewModel);

}
