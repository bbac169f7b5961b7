/*
 * Declares an abstract subclass of TaskBase that adds no members of its own.
 */
package unnamed

abstract class AbstractTaskBase : TaskBase()
