package unnamed

import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's type, as `ResultType`'s copy of its flexibility check names it. */
typealias TypeModel = KotlinType

/** kotlin-reflect's flexible type (a lower and an upper bound), which an unwrapped type may be. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias KotlinTypeWrapper<T> = FlexibleType
