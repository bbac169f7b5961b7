package unnamed

/** The scope that a [Producer] sends its values into: coroutines' producer scope, under the name that it takes. */
typealias ProductionScope<T> = kotlinx.coroutines.channels.ProducerScope<T>
