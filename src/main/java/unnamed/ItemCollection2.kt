/*
 * Declaration descriptor interface that exposes package fragments, an optional FqName, an empty
 * flag, a member scope and an optional module descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

interface ItemCollection2 : DeclarationDescriptor {
    val items: List<PackageFragmentDescriptor>
    val footer: FqName?
    val isEmpty: Boolean
    val status: MemberScope
    val metadata: ModuleDescriptor?
}
