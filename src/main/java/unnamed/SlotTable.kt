package unnamed

class SlotTable(val owner: ElementContext, size: Int) {
    var count = 0
    /**
     * Both arrays have the same fixed length, given by size.
     */
    val values = arrayOfNulls<Any>(size)
    val continuations = arrayOfNulls<SlotElement<Any?>>(size)
}
