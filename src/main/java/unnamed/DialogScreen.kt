package unnamed

/**
 * A screen or dialog that analytics tracks: its name, with the category and sub-category that
 * the tracker sends beside it.
 */
interface DialogScreen {
    val screenName: String?
    val screenCategory: Category
    val screenSubCategory: Category

    interface Category {
        val description: String
    }
}
