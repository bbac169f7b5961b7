/*
 * Declares an abstract base type that is itself a CoroutineScopeProvider and adds no members.
 */
package unnamed

abstract class AbstractElement: CoroutineScopeProvider
