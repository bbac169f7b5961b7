/*
 * Applies a fixed ViewState to whatever Options it is invoked with and returns null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ApplyStateAction(val state: ViewState) : Lambda<Any?>(1),
    (Options) -> Any? {
    override operator fun invoke(options: Options): Any? {
        options.applyState(state)
        return null
    }
}
