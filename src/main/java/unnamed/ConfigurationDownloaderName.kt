/*
 * Coroutine context element naming a coroutine ConfigurationDownloader; instances compare equal by
 * that fixed name, and the Key companion retrieves it from a context.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ConfigurationDownloaderName : AbstractCoroutineContextElement(Key) {

    val name: String = "ConfigurationDownloader"

    override fun equals(other: Any?): Boolean = this === other || (other is ConfigurationDownloaderName && name == other.name)

    override fun hashCode(): Int = name.hashCode()

    /**
     * Printed in the same style as CoroutineName.
     */
    override fun toString(): String = "CoroutineName($name)"

    companion object Key : CoroutineContext.Key<ConfigurationDownloaderName>
}
