package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout child's behaviour (CoordinatorLayout.Behavior): which siblings it depends on, and
 * y its layout (onLayoutChild), m its measure (onMeasureChild: false leaves the default measure).
 */
public abstract class CoordinatorBehavior<V extends View> {
    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attributeSet) {
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        return false;
    }

    public void y(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public boolean m(CoordinatorLayout parent, V child, int widthSpec, int widthUsed, int heightSpec) {
        return false;
    }
}
