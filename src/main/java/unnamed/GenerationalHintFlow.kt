/*
 * Each collect starts a fresh collection of upstream; a value that is not a Generation fails the
 * emitter's cast and throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Tags every upstream value with viewportSize as a GenerationalHint.
class GenerationalHintFlow(
    upstream: Flow<Any>,
    viewportSize: Int
) : Flow<GenerationalHint> {
    val upstream: Flow<Any> = upstream
    val viewportSize: Int = viewportSize

    override suspend fun collect(collector: FlowCollector<GenerationalHint>) {
        upstream.collect(GenerationalHintEmitter(collector, viewportSize))
    }

}
