package unnamed

/** What a text card (TextCard) shows. */
class TextCardModel {
    /** The card's text. */
    data class Data(val text: CharSequence?)
}
