package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public final class VisibilityFilter implements UnaryFunction {
    public final ClassDescriptor owner;

    public VisibilityFilter(ClassDescriptor classDescriptor) {
        this.owner = classDescriptor;
    }

    @Override
    public final Object invoke(Object other) {
        CallableMemberDescriptor callableMember = (CallableMemberDescriptor) other;

        boolean result = false;
        if (!DescriptorVisibilities.isPrivate(callableMember.getVisibility())) {
            ClassDescriptor classDescriptor = this.owner;
            if (classDescriptor == null) {
                throw new IllegalArgumentException("Argument for @NotNull parameter 'current' must not be null");
            }
            if (DescriptorVisibilities.findInvisibleMember(DescriptorVisibilities.ALWAYS_SUITABLE_RECEIVER, callableMember, classDescriptor, false) == null) {
                result = true;
            }
        }
        return result;
    }
}
