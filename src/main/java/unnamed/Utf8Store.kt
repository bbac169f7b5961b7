/*
 * Holds an extension store and shares the UTF-8 charset name as a constant.
 */
package unnamed

import java.nio.charset.StandardCharsets

class Utf8Store(
    store: ExtensionStoreImpl,
) {
    val store: ExtensionStore = store

    companion object {
        @JvmField
        internal val UTF8_NAME: String = StandardCharsets.UTF_8.name()
    }
}
