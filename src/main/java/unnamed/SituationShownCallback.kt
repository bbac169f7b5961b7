package unnamed

/** Told of a shown situation, with its text and content (`SituationRenderer`). */
fun interface SituationShownCallback {
    fun onShown(situation: SituationLayoutBuilder.Situation, text: CharSequence, content: Any?)
}
