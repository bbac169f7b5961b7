package unnamed

/** The options that a screen-analytics state is applied to ([ApplyStateAction]): the state last applied. */
class Options {
    var state: ViewState? = null
        private set

    fun applyState(state: ViewState) {
        this.state = state
    }
}
