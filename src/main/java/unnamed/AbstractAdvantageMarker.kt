/*
 * Declares an abstract type joining AbstractMarker3 and JavaElement, adding no members of its own.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

abstract class AbstractAdvantageMarker : AbstractMarker3, JavaElement
