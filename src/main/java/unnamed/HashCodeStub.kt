/*
 * A class whose hashCode always throws a NullPointerException.
 */
package unnamed

class HashCodeStub {
    @Override
    public override fun hashCode(): Int {
        throw NullPointerException()
    }
}
