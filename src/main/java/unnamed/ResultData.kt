package unnamed

/**
 * A request's course as a screen observes it: started, finished, and its answer.
 */
sealed class ResultData<out T> {
    class StartLoading : ResultData<Nothing>()

    class FinishLoading : ResultData<Nothing>()

    class Success<T>(val data: T) : ResultData<T>()
}
