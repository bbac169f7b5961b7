package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/** A type argument of a given type and projection (kotlin-reflect's TypeProjectionImpl). */
class TypeArgumentImpl(private val type: KotlinType, private val kind: ProjectionKind) : TypeArgument {
    override fun variance(): TypeVariance = when (kind) {
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
        else -> TypeVariance.INV
    }

    override fun type(): KotlinType = type
}
