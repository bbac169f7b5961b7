/*
 * A two-part key whose equals compares both parts with ==, so keys built from equal values match,
 * for example as map keys.
 */
package unnamed

internal class JoinedKey(left: Int?, right: Any?) {
    val left: Any? = left
    val right: Any? = right

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        if (left != other.left) return false
        if (right != other.right) return false
        return true
    }

    // Enum values hash by their ordinal.
    override fun hashCode(): Int {
        // Enums hash by ordinal and null by 0, so left 1 with right null hashes to 31; equal keys
        // still give equal hashes.
        val leftHash = when (left) {
            is Enum<*> -> left.ordinal
            null -> 0
            else -> left.hashCode()
        }
        val rightHash = when (right) {
            is Enum<*> -> right.ordinal
            null -> 0
            else -> right.hashCode()
        }
        return leftHash * 31 + rightHash
    }

    override fun toString(): String = "JoinedKey(left=$left, right=$right)"
}
