/*
 * Renders a type projection as text: a star projection becomes "*", an invariant one only the
 * rendered type, and any other one gets its variance in front.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer as ClassRenderer
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeProjectionRenderer(private val renderer: ClassRenderer) : Function1<TypeProjection, String> {

    override fun invoke(it: TypeProjection): String {
        var enum: String
        if (it.isStarProjection) {
            enum = "*"
        } else {
            val renderedType: String
            val type = it.type
            renderedType = renderer.renderType(type)
            // Variance and type are joined by one space, so an out projection of String gives "out
            // String".
            enum = if (it.projectionKind != Variance.INVARIANT) it.projectionKind.toString() + ' ' + renderedType
            else renderedType
        }
        return enum
    }

}
