/*
 * String function that returns each line unchanged, for places that need a mapper.
 */
package unnamed

object LineIdentityMapper : (String) -> String {
    override fun invoke(line: String): String = line
}
