package unnamed

/** The anchors and offsets that a text selection's layout is taken between; each is unset until given. */
class LayoutState(
    val startAnchor: Any? = null,
    val endAnchor: Any? = null,
    val startOffset: Int? = null,
    val endOffset: Int? = null,
)
