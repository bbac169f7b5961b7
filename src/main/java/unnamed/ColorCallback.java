package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

/**
 * Tells whether two declarations are the pair that PairMatcher captured: the first is its first and
 * the second its second.
 */
public final class ColorCallback implements Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    public final DeclarationDescriptor first;
    public final DeclarationDescriptor second;

    public ColorCallback(DeclarationDescriptor first, DeclarationDescriptor second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Boolean invoke(DeclarationDescriptor x, DeclarationDescriptor y) {
        return java.util.Objects.equals(x, first) && java.util.Objects.equals(y, second);
    }
}
