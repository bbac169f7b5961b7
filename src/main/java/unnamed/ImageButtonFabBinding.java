/*
 * Binds a layout made of an image button, an extended floating action button, a root constraint
 * layout and a title. It has no bound variables, so executeBindings only clears the pending flag.
 * The static map pairs three layout view ids with the indexes 1 to 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ImageButtonFabBinding extends FloatingActionBinding {

	public static final SparseIntArray idsMap;

	public long dirtyFlags;

	public ImageButtonFabBinding(Object object, View view, ImageButton imageButton, ExtendedFloatingActionButton fab, ConstraintLayout root, TextView title) {
		super(object, view, imageButton, fab, root, title);
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		idsMap = sparseIntArray;
		sparseIntArray.put(R.id.fab, 1);
		idsMap.put(R.id.title, 2);
		idsMap.put(R.id.imageView, 3);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			boolean bl = dirtyFlags != 0L;
			return bl;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag; while it is set, hasPendingBindings reports true until the
			// next executeBindings clears it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int n, Object object, int n2) {
		return false;
	}
}
