/*
 * Finds serialized class data by scanning the package fragments for the class id's package and
 * asking each deserialized fragment's own finder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment

class PackageClassFinder(private val packages: PackageFragmentProvider) : ClassDataFinder {

    override fun findClassData(classId: ClassId): ClassData? {
        for (packageFragmentDescriptor in PackageFragmentProviderKt.packageFragments(packages, classId.packageFqName)) {
            // Fragments of other kinds have no class data finder here and are skipped.
            if (packageFragmentDescriptor !is DeserializedPackageFragment) {
                continue
            }

            val found = packageFragmentDescriptor.classDataFinder.findClassData(classId)
            if (found != null) {
                // The first fragment that knows the class wins; null below means that no
                // deserialized fragment in that package holds it.
                return found
            }
        }
        return null
    }
}
