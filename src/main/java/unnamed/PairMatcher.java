package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

/**
 * Treats two type constructors as equal if they are equal outright. Failing that, they match only
 * if both are type parameters that kotlin-reflect's DescriptorEquivalenceForOverrides accepts under
 * the strict flag, using the two captured declarations.
 */
public final class PairMatcher implements KotlinTypeChecker.TypeConstructorEquality {
    public final boolean strict;
    public final DeclarationDescriptor first;
    public final DeclarationDescriptor second;

    public PairMatcher(DeclarationDescriptor colorSpec, DeclarationDescriptor colorSpec2, boolean z) {
        this.strict = z;
        this.first = colorSpec;
        this.second = colorSpec2;
    }

    @Override
    public final boolean equals(TypeConstructor colorComparable, TypeConstructor colorComparable2) {
        DeclarationDescriptor colorSpec = this.first;
        Intrinsics.checkNotNullParameter(colorSpec, "$a");
        DeclarationDescriptor colorSpec2 = this.second;
        Intrinsics.checkNotNullParameter(colorSpec2, "$b");
        Intrinsics.checkNotNullParameter(colorComparable, "c1");
        Intrinsics.checkNotNullParameter(colorComparable2, "c2");
        if (Intrinsics.areEqual(colorComparable, colorComparable2)) {
            return true;
        }
        ClassifierDescriptor colorData = colorComparable.getDeclarationDescriptor();
        ClassifierDescriptor colorData2 = colorComparable2.getDeclarationDescriptor();
        // If either side is not a type parameter, the two never match unless they were already
        // equal.
        if (!(colorData instanceof TypeParameterDescriptor) || !(colorData2 instanceof TypeParameterDescriptor)) {
            return false;
        }
        DescriptorEquivalenceForOverrides colorMatcher = DescriptorEquivalenceForOverrides.INSTANCE;
        TypeParameterDescriptor colorHolder = (TypeParameterDescriptor) colorData;
        TypeParameterDescriptor colorHolder2 = (TypeParameterDescriptor) colorData2;
        boolean z = this.strict;
        return colorMatcher.areTypeParametersEquivalent(colorHolder, colorHolder2, z, new ColorCallback(colorSpec, colorSpec2));
    }
}
