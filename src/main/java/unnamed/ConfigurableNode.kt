/*
 * A serializable BaseNode that also exposes a readiness flag, its child nodes and a JavaType
 * config.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

internal interface ConfigurableNode : BaseNode, Serializable2 {
    val isReady: Boolean
    override val children: List<ChildNode>
    val config: JavaType
}
