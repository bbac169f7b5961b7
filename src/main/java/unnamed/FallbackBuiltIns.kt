/*
 * Provides one shared KotlinBuiltIns instance, built in the companion initializer with its own
 * lock-based storage manager. It reports no additional class parts.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class FallbackBuiltIns(storage: LockBasedStorageManager) : KotlinBuiltIns(storage) {
    override fun getAdditionalClassPartsProvider(): AdditionalClassPartsProvider = AdditionalClassPartsProvider.None.INSTANCE

    companion object {
        @JvmField
        val INSTANCE: FallbackBuiltIns

        init {
            val builtIns = FallbackBuiltIns(LockBasedStorageManager("FallbackBuiltIns"))
            // The built-ins module is created before INSTANCE is assigned, so anyone reading
            // INSTANCE gets an instance whose module is already set up.
            builtIns.createBuiltInsModule(true)
            INSTANCE = builtIns
        }
    }
}
