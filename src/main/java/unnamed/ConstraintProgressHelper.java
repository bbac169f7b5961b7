/*
 * A constraint helper that also listens to MotionLayout, with empty listener callbacks. Two
 * boolean styled attributes are read into enabledFlag and visibleFlag at construction.
 * setProgress(float) stores the value and calls the per-view setProgress, which does nothing here.
 * The views are either those the helper references or every sibling that is not itself such a
 * helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintProgressHelper extends androidx.constraintlayout.widget.b implements MotionLayout.i {
	public boolean enabledFlag = false;
	public boolean visibleFlag = false;
	public float progress;
	public View[] helperViews;

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
	}

	@Override
	public final void c() {
	}

	@Override
	public final void d() {
	}

	public float getProgress() {
		return this.progress;
	}

	@Override
	public final void m(AttributeSet attributeSet) {
		super.m(attributeSet);
		if (attributeSet != null) {
			TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ResourceIdLists.pairAttrIds);
			int indexCount = obtainStyledAttributes.getIndexCount();
			for (int i = 0; i < indexCount; i++) {
				int index = obtainStyledAttributes.getIndex(i);
				// Index 1 sets enabledFlag and index 0 sets visibleFlag; the current field value
				// serves only as the default.
				if (index == 1) {
					this.enabledFlag = obtainStyledAttributes.getBoolean(index, this.enabledFlag);
				} else if (index == 0) {
					this.visibleFlag = obtainStyledAttributes.getBoolean(index, this.visibleFlag);
				}
			}
			// The TypedArray must be recycled after reading; all of this is skipped when no
			// attribute set was passed.
			obtainStyledAttributes.recycle();
		}
	}

	public ConstraintProgressHelper(Context context) {
		super(context);
	}

	public void setProgress(View view, float progress) {
	}

	public ConstraintProgressHelper(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		m(attributeSet);
	}

	// Applies the progress to the referenced views, or to all non-helper siblings when none are referenced
	public void setProgress(float progress) {
		this.progress = progress;
		int index = 0;
		if (this.b > 0) {
			ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
			View[] views = this.g;
			// g is reallocated only when it is missing or its length differs from b, then refilled
			// from the parent's c() for each id in a.
			if (views == null || views.length != this.b) {
				this.g = new View[this.b];
			}
			for (int i = 0; i < this.b; i++) {
				int[] ids = this.a;
				this.g[i] = constraintLayout.c(ids[i]);
			}
			this.helperViews = this.g;
			while (index < this.b) {
				setProgress(this.helperViews[index], this.progress);
				index++;
			}
			return;
		}
		// When b is not positive, every child of the parent is used except instances of this
		// class, this one included.
		ViewGroup viewGroup = (ViewGroup) getParent();
		int childCount = viewGroup.getChildCount();
		while (index < childCount) {
			View childAt = viewGroup.getChildAt(index);
			if (!(childAt instanceof ConstraintProgressHelper)) {
				setProgress(childAt, this.progress);
			}
			index++;
		}
	}

	public ConstraintProgressHelper(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		m(attributeSet);
	}
}
