/*
 * Builds data-binding objects from inflated layouts through one shared DataBinderMapperImpl.
 * inflateBinding inflates a layout and either binds the returned view directly or, when the layout
 * was attached to a root, hands off to bindExistingChildren to bind the children that inflation
 * appended. bindActivity sets an activity's content and binds the children of the content frame
 * the same way, and inflate only passes through to inflateBinding.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

public final class BindingUtils2 {


	static {
		final DataBinderMapperImpl mapperImpl = new DataBinderMapperImpl();
		binderMapper = mapperImpl;
	}

	/**
	 * startChildren is the child count before inflation, so only children added since then are
	 * bound. Example: a root with 2 children that has 5 after inflating gives 3 views, children 2
	 * to 4. A single new child is bound on its own as the last child.
	 */
	public static final <T extends ViewDataBinding> T bindExistingChildren(DataBindingComponent component, ViewGroup group, int startChildren, int layoutId) {
        int validChildren = group.getChildCount() - startChildren;
		MergedDataBinderMapper mapper = binderMapper;
		if (validChildren == 1) {
			return (T) mapper.getDataBinder(component, group.getChildAt(group.getChildCount() - 1), layoutId);
		} else {
			View[] views = new View[validChildren];
			View view;
			for (int i = 0; i < validChildren; ++i) {
				view = group.getChildAt(i + startChildren);
				views[i] = view;
			}
			return (T) mapper.getDataBinder(component, views, layoutId);
		}
	}

	public static final <T extends ViewDataBinding> T inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup toRoot, boolean attach, DataBindingComponent component) {
		boolean useChildren;
		int startChildren = 0;
		if (toRoot != null && attach) {
			useChildren = true;
		} else {
			useChildren = false;
		}

		// The count is taken before inflate because attaching appends to toRoot, and when attached
		// the returned view is the root rather than the inflated layout.
		if (useChildren) {
			startChildren = toRoot.getChildCount();
		}

		View view = inflater.inflate(layoutId, toRoot, attach);
		if (useChildren) {
			return BindingUtils2.bindExistingChildren(component, toRoot, startChildren, layoutId);
		} else {
			return (T) binderMapper.getDataBinder(component, view, layoutId);
		}
	}


	public static final <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup toRoot, boolean attach, DataBindingComponent component) {
		return inflateBinding(inflater, layoutId, toRoot, attach, component);
	}

	public static final <T extends ViewDataBinding> T bindActivity(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
		// Start index 0 binds every child of the content frame that setContentView filled.
		return BindingUtils2.bindExistingChildren(null, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
	}

	public static final DataBinderMapperImpl binderMapper;
}
