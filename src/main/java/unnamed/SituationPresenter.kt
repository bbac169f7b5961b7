package unnamed

/** Shows a built situation: when `c` holds, it shows it itself through `b` and moves the store on. */
interface SituationPresenter {
    fun c(): Boolean

    fun b(situation: zr8.Situation, text: CharSequence, content: qd8.Content, callback: k78, store: MutableValue2<te8>)
}
