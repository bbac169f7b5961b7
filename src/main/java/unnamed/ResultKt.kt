/*
 * Wraps a throwable as a Result failure, and rethrows the exception held in a failure.
 */
package unnamed

internal fun createFailure(exception: Throwable): Result.Failure =
    Result.Failure(exception)

internal fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
