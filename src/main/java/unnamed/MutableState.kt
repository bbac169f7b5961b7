package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that holds its latest state and tells its collectors of each change: coroutines' state flow. */
typealias MutableState<T> = MutableStateFlow<T>
