package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The ToolbarBinding passed in is kept as header, set once in the constructor.
 */
public abstract class AbstractDataBinding extends ViewDataBinding {
   public final ToolbarBinding header;

   public AbstractDataBinding(Object bindingComponent, View root, ToolbarBinding header) {
      super(bindingComponent, root, 1);
      this.header = header;
   }
}
