package unnamed

/** Told of a shown situation, with its text and content (`SituationRenderer`). */
fun interface SituationShownCallback {
    fun onShown(situation: zr8.Situation, text: CharSequence, content: Any?)
}
