package unnamed

/** Told of a shown situation, with its text and content (`SituationRenderer`). */
fun interface k78 {
    fun a(situation: zr8.Situation, text: CharSequence, content: Any?)
}
