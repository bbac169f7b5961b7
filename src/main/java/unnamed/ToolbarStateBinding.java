/*
 * Abstract binding for a layout holding a toggle button, a state button, a material button, an
 * expandable list and an included toolbar binding. Subclasses implement setUiState to push a
 * UiState into these views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.NoScrollableExpandableListView;
import fr.melvania.android.ui.components.StateButton;
import fr.melvania.android.ui.components.ToggleButton;

public abstract class ToolbarStateBinding extends ViewBindingBase {
   public final ToolbarBinding includedLayout;
   public final MaterialButton materialButton;
   public final NoScrollableExpandableListView listView;
   public final StateButton stateButton;
   public final ToggleButton toggleButton;
   /**
    * This field is not final, unlike the view references, so it can be reassigned after
    * construction.
    */
   public UiState uiState;

   public ToolbarStateBinding(Object component, View root, ToggleButton toggleButton, StateButton stateButton, MaterialButton materialButton, NoScrollableExpandableListView listView, ToolbarBinding includedLayout) {
      super(11, root, component);
      this.toggleButton = toggleButton;
      this.stateButton = stateButton;
      this.materialButton = materialButton;
      this.listView = listView;
      this.includedLayout = includedLayout;
   }

   public abstract void setUiState(UiState uiState);
}
