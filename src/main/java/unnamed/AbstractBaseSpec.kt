package unnamed

/**
 * Combines SpecBase behavior with the SpecMarker type: a handler told of a cancellation.
 */
abstract class AbstractBaseSpec : SpecBase(), SpecMarker {
    /** Told the cause when the work it watches is cancelled (DisposeOnCancel); does nothing here. */
    open fun onCancel(cause: Throwable?) {}
}
