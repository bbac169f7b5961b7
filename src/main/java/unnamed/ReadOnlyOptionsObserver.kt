/*
 * Property delegate that rejects writes once the renderer options are locked by throwing from
 * beforeChange, so the caller gets an exception; until then every change is accepted and applied.
 */
package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

internal class ReadOnlyOptionsObserver(
    initialValue: Any?,
    private val options: DescriptorRendererOptionsImpl
) : ObservableProperty<Any?>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        if (options.isLocked) throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        return true
    }
}
