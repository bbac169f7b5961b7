/*
 * Serves two unrelated checks: as a view filter it matches image views placed inside a
 * swipe-to-refresh container, and as a function it tells whether a Kotlin callable member is
 * visible from the stored owner class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public final class VisibilityFilter implements UnaryFunction, ViewFilter {
    public final ClassDescriptor owner;

    public VisibilityFilter(ClassDescriptor classDescriptor) {
        this.owner = classDescriptor;
    }

    /**
     * With no owner, invoke throws IllegalArgumentException for any member that is not private.
     */
    public VisibilityFilter() {
        this(null);
    }

    @Override
    public final boolean matches(View thisView, ViewGroup group) {
        NullChecks.checkParameter(thisView, "thisView");
        // The group also matches by simple class name "SwipeToRefreshLayout", so a container with
        // that name and no SwipeRefreshLayout ancestry is accepted too.
        return thisView instanceof ImageView && ((group instanceof SwipeRefreshLayout) || NullChecks.areEqual("SwipeToRefreshLayout", group.getClass().getSimpleName()));
    }

    @Override
    public final Object invoke(Object other) {
        CallableMemberDescriptor callableMember = (CallableMemberDescriptor) other;

        boolean result = false;
        // Private members give false at once, without the owner being needed.
        if (!DescriptorVisibilities.isPrivate(callableMember.getVisibility())) {
            ClassDescriptor classDescriptor = this.owner;
            if (classDescriptor == null) {
                throw new IllegalArgumentException("Argument for @NotNull parameter 'current' must not be null");
            }
            // True only when the lookup finds no invisible member for this owner.
            if (DescriptorVisibilities.findInvisibleMember(DescriptorVisibilities.ALWAYS_SUITABLE_RECEIVER, callableMember, classDescriptor, false) == null) {
                result = true;
            }
        }
        return result;
    }
}
