package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Block for mapLatest: transforms each value and emits the result.
 */
internal fun <T, R> emitMapped(transform: suspend (value: T) -> R): suspend FlowCollector<R>.(value: T) -> Unit = { value ->
    emit(transform(value))
}
