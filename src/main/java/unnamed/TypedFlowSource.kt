package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Adds no members and only gives Flow its own type name.
 */
interface TypedFlowSource<T> : Flow<T> {
}
