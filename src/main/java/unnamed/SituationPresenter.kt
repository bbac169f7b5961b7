package unnamed

/** Shows a built situation: when `c` holds, it shows it itself through `b` and moves the store on. */
interface SituationPresenter {
    fun c(): Boolean

    fun b(situation: SituationLayoutBuilder.Situation, text: CharSequence, content: SituationLoaderFactory.Content, callback: SituationShownCallback, store: MutableValue2<SituationState>)
}
