/*
 * Converts protobuf metadata enums into descriptor visibilities and callable member kinds. Each
 * mapping is one-to-one by name and falls back to a default for null or unlisted values.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableMember
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as VisibilityKinds
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as DeclarationVisibility
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind as ProtoMemberKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility as ProtoVisibility

/**
 * A null receiver, or any constant not listed, maps to PRIVATE.
 */
fun ProtoVisibility?.toDescriptorVisibility(): DeclarationVisibility {
  return when (this) {
    ProtoVisibility.INTERNAL -> VisibilityKinds.INTERNAL
    ProtoVisibility.PRIVATE -> VisibilityKinds.PRIVATE
    ProtoVisibility.PRIVATE_TO_THIS -> VisibilityKinds.PRIVATE_TO_THIS
    ProtoVisibility.PROTECTED -> VisibilityKinds.PROTECTED
    ProtoVisibility.PUBLIC -> VisibilityKinds.PUBLIC
    ProtoVisibility.LOCAL -> VisibilityKinds.LOCAL
    else -> VisibilityKinds.PRIVATE
  }
}

/**
 * A null receiver, or any constant not listed, falls back to DECLARATION, the same result as an
 * explicit DECLARATION.
 */
fun ProtoMemberKind?.toMemberKind(): CallableMember.Kind {
  return when (this) {
    ProtoMemberKind.DECLARATION -> CallableMember.Kind.DECLARATION
    ProtoMemberKind.FAKE_OVERRIDE -> CallableMember.Kind.FAKE_OVERRIDE
    ProtoMemberKind.DELEGATION -> CallableMember.Kind.DELEGATION
    ProtoMemberKind.SYNTHESIZED -> CallableMember.Kind.SYNTHESIZED
    else -> CallableMember.Kind.DECLARATION
  }
}
