/*
 * Subclass of Key2 with Unit as its type argument and no members of its own.
 */
package unnamed

class EmptyStub : Key2<Unit>()
