/*
 * Suspension state for collecting a SharedFlowImpl. Its fields keep values across suspensions, and
 * invokeSuspend re-enters collectSuspendImpl with this object.
 */
package unnamed

class SharedFlowCollectState<T>(
    val sharedFlow: SharedFlowImpl<T>,
    completion: Continuation2<in SharedFlowCollectState<*>>?
) : ContinuationBase(completion) {
    var slot: SharedFlowImpl<*>? = null
    var collector: FlowCollector<*>? = null
    var subscriber: FlowSlot? = null
    var buffer: CollectorJob? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this entry as a resumption, while the lower bits still name the point
        // to continue from.
        label = label or Int.MIN_VALUE
        return SharedFlowImpl.collectSuspendImpl(sharedFlow, null, this)
    }
}
