package unnamed

/** The base of the tasks; it adds nothing that its subclasses call. */
abstract class TaskBase
