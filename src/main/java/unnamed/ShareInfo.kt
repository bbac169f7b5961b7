package unnamed

/** What is shared of a session policy: its text. */
class ShareInfo(private val text: String) {
    fun toShareText(): String = text
}
