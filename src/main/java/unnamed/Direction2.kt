/*
 * Three directions whose toString returns the label each was given.
 */
package unnamed

enum class Direction2(
    private val presentation: String
) {
    IN(presentation = "in"),
    OUT(presentation = "out"),
    INV(presentation = "");

    override fun toString() = presentation
}
