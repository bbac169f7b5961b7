/*
 * BaseBuffer subclass whose one-argument constructor passes 1 and false.
 */
package unnamed

internal class FixedBuffer : BaseBuffer {
    constructor(capacity: Int) : super(1, capacity, false)

    constructor(first: Int, capacity: Int, flag: Boolean) : super(first, capacity, flag)
}
