/*
 * Three list item kinds, each carrying a fixed integer attrId.
 */
package unnamed

enum class ListItemType(val attrId: Int) {
        NONE(0)
    ,   DIVIDER(1)
    ,   SPACE(2)
}
