package unnamed

/** The head of a queue of recycled wrappers. */
class QueueNode
