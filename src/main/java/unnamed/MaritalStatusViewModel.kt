package unnamed

/**
 * The marital status's loading state; FailureCallback2 ends a failed request in failure().
 */
open class MaritalStatusViewModel : LoadingViewModel()
