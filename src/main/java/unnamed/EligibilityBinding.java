/*
 * Drives one button's visibility from an Eligibility value: the button is visible when an
 * eligibility is set and gone when it is null. setEligibility and invalidateAll set bits in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and applies the change.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.Eligibility;

public final class EligibilityBinding extends EligibilityButtonBinding {

	public long dirtyFlags;

	public EligibilityBinding(Object object, View view, MaterialButton materialButton) {
		super(object, view, materialButton);
	}

	@Override
	public final void executeBindings() {
		long flags;
		// Reading and clearing the flags in one locked step means a setter running concurrently
		// either has its bit seen here or left in place for the next pass.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		Eligibility eligibility = this.eligibility;
		// Bit 1 means the eligibility changed and bit 2 means a full invalidation; either one is
		// enough to reapply visibility.
		long changed = flags & 3L;
		int visibility = 0;
		if (changed != 0L) {
			boolean hasEligibility = eligibility != null;
			if (changed != 0L) {
				flags |= hasEligibility ? 8L : 4L;
			}
			if (!hasEligibility) {
				// 8 is View.GONE, and the default 0 is View.VISIBLE.
				visibility = 8;
			}
		}
		if ((flags & 3L) != 0L) {
			button.setVisibility(visibility);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int n, Object object, int n2) {
		return false;
	}

	@Override
	public final void setEligibility(Eligibility eligibility) {
		this.eligibility = eligibility;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(32);
		requestRebind();
	}
}
