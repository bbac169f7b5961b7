/*
 * Abstract data-binding base that holds a solvency screen's two buttons, recycler view, included
 * toolbar binding and view model, leaving subclasses to bind the view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.StyledRecyclerView;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final StyledRecyclerView recyclerView;

  public final ToolbarBinding includedLayout;

  public SolvencyViewModel viewModel;

  public ViewDataBindingBase2(Object _bindingComponent, View _root, MaterialButton primaryButton,
      MaterialButton secondaryButton, StyledRecyclerView recyclerView,
      ToolbarBinding includedLayout) {
    // 3 is the local field count passed to ViewDataBinding.
    super(_bindingComponent, _root, 3);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }

  public abstract void setViewModel(SolvencyViewModel viewModel);
}
