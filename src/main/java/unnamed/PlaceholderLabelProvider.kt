/*
 * Label provider whose getLabel always throws NullPointerException instead of returning.
 */
package unnamed

class PlaceholderLabelProvider : LabelProvider {
    override fun getLabel(): String {
        throw NullPointerException()
    }
}
