package unnamed

/** What a ChoiceList does with the item of a tapped row. */
fun interface ChoiceClickHandler<T> {
    fun onClick(item: T)
}
