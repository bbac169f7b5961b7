/*
 * Tests whether an item's name equals the expected string exactly.
 */
package unnamed

class NameMatcher(private val expectedName: String) : Function1<NamedItem, Boolean> {
    override fun invoke(it: NamedItem): Boolean {
        return it.name == expectedName
    }
}
