/*
 * Saves the first value passing the predicate into resultHolder, then throws AbortFlowException to
 * end collection; non-matching values are ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val resultHolder: EventHolder
  ) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (predicate(value)) {
      resultHolder.value = value
      throw AbortFlowException(this)
    }
  }
}
