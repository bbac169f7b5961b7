package unnamed

/** A continuation that can give the one its context's interceptor wraps it in (read by [DataRepository.interceptedOrSelf]). */
interface InterceptingContinuation {
    fun intercepted(): Continuation2<Any?>
}
