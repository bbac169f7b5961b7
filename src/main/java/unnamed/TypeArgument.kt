/*
 * A type argument described by its variance and its KotlinType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeArgument {
    fun variance(): TypeVariance

    fun type(): KotlinType
}
