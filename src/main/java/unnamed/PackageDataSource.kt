/*
 * Describes lookups and registration of classes keyed by fully qualified names.
 */
package unnamed

import java.util.ArrayList

internal interface PackageDataSource {
    fun hasPackage(fqName: String): Boolean
    fun lookupClasses(fqName: String): ArrayList<*>
    fun register(clz: Resolvable<*>)
    fun exists(fqName: String): Boolean
}
