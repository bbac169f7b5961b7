package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The ToolbarBinding passed in is kept as viewModel, set once in the constructor.
 */
public abstract class AbstractDataBinding extends ViewDataBinding {
   public final ToolbarBinding viewModel;

   public AbstractDataBinding(Object bindingComponent, View root, ToolbarBinding viewModel) {
      super(1, root, bindingComponent);
      this.viewModel = viewModel;
   }
}
