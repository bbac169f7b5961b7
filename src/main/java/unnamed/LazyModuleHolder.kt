/*
 * Wraps a KotlinType that is computed lazily through the storage manager. The computation runs on
 * the first getDelegate call, and isComputed reports whether that has happened. Refining builds a
 * new holder that calls computation again and refines its result, rather than reusing the stored
 * value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.WrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class LazyModuleHolder(
    private val storageManager: StorageManager,
    private val computation: () -> KotlinType
) : WrappedType() {

    private val lazyValue = storageManager.createLazyValue(computation)

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType =
        LazyModuleHolder(
            storageManager
        ) { kotlinTypeRefiner.refineType(computation()) }

    override fun getDelegate(): KotlinType = lazyValue()

    override fun isComputed(): Boolean = lazyValue.isComputed()
}
