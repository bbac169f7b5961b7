/*
 * Extends the reflection package-fragment provider with a check whether a qualified name is
 * accepted and a way to gather its items into a list.
 */
package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as ItemSource
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName

interface ItemFilter : ItemSource {

    fun accepts(fullyQualifiedClassName: QualifiedName): Boolean

    fun collect(fullyQualifiedClassName: QualifiedName, items: ArrayList<Any>)
}
