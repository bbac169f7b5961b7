package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
	
	/**
	 * Passes all arguments to ViewDataBinding, where localFieldCount is the number of observed
	 * fields.
	 */
	public ViewBindingBase(int localFieldCount, View root, Object bindingComponent) {
		super(localFieldCount, root, bindingComponent);
	}
}
