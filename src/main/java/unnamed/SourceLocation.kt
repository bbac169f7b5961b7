package unnamed

/**
 * Int.MIN_VALUE marks an absent location; location stays mutable.
 */
public class SourceLocation(var location: Int) {
    /**
     * Does this location denote an actual location in the source code?
     */
    public val hasLocation: Boolean get() = location != Int.MIN_VALUE

    override fun toString(): String {
        return super.toString() + "{ location = $location }"
    }
}
