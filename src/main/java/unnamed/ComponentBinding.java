/*
 * Abstract data-binding class for a layout that holds an alert card, an edit view with a seek bar
 * and a submit button, plus a FinancialRequestViewModel that subclasses receive through setModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.EditViewWithSeekBar;
import fr.melvania.android.ui.components.StateButton;

public abstract class ComponentBinding extends ViewDataBinding {
   public final AlertCard alertCard;
   public final EditViewWithSeekBar editSeekBar;
   /**
    * Holds null until a model is assigned.
    */
   public FinancialRequestViewModel model;
   public final StateButton submitButton;

   public ComponentBinding(Object bindingComponent, View root, AlertCard alertCard, EditViewWithSeekBar editSeekBar, StateButton submitButton) {
      // The 4 is the count of observable local fields passed to ViewDataBinding.
      super(bindingComponent, root, 4);
      this.alertCard = alertCard;
      this.editSeekBar = editSeekBar;
      this.submitButton = submitButton;
   }

   public abstract void setModel(FinancialRequestViewModel model);
}
