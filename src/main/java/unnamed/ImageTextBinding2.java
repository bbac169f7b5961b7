/*
 * Abstract data binding that exposes an image, a linear-layout container and a title text view
 * from one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

	public static final int defaultId;
	public final ImageView imageView;
	public final LinearLayout container;
	public final TextView titleText;

	static {
		defaultId = 0;
	}

	public ImageTextBinding2(Object obj, View view, ImageView imageView, LinearLayout linearLayout, TextView textView) {
		// The 0 tells ViewDataBinding that there are no observable local fields to track.
		super(obj, view, 0);
		this.imageView = imageView;
		this.container = linearLayout;
		this.titleText = textView;
	}

	public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses a fixed layout id and no binding component; when root is non-null and attachToRoot
		// is true, the binding comes from the children appended to root.
		return BindingUtils2.inflateBinding(inflater, 2131624046, root, attachToRoot, null);
	}
}
