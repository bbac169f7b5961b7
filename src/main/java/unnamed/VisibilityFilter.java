package unnamed;

public final class VisibilityFilter implements UnaryFunction {
    public final ClassDescriptor owner;

    public VisibilityFilter(ClassDescriptor classDescriptor) {
        this.owner = classDescriptor;
    }

    @Override
    public final Object invoke(Object other) {
        CallableMember callableMember = (CallableMember) other;

        boolean result = false;
        if (!VisibilityUtils.isInvisible(callableMember.getVisibility())) {
            ClassDescriptor classDescriptor = this.owner;
            if (classDescriptor == null) {
                VisibilityUtils.fail(3);
                throw null;
            }
            if (VisibilityUtils.findOverride(VisibilityUtils.SPECIAL, callableMember, classDescriptor) == null) {
                result = true;
            }
        }
        return result;
    }
}
