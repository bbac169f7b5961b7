package unnamed

open class ErrorLoggingTask(context: TaskContext, active: Boolean) : CoroutineJobBase<Unit>(context, active) {

    /**
     * Every error is reported and marked as handled; subclasses cannot override this.
     */
    final override fun handleError(e: Throwable) : Boolean {
        CoroutineErrors.report(context, e)
        return true
    }

}
