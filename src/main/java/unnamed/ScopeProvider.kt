/*
 * A Java element that exposes a JavaType as its scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface ScopeProvider : JavaElement {
    val scope: JavaType
}
