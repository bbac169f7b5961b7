package fr.melvania.android.ui.components

/**
 * What a [LoadingLayout] shows, by the id that its state attribute and setter take: the content
 * (VALID), the empty message or the error message.
 */
enum class LoadingState(val id: Int) {
    VALID(0),
    EMPTY(1),
    ERROR(2)
}
