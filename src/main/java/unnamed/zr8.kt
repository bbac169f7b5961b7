package unnamed

import android.view.ViewGroup

/** Builds a situation's layout into its container (`SituationRenderer`). */
interface zr8 {
    fun a(
        container: ViewGroup,
        customVars: Array<xs0>,
        renderer: SituationPresenter,
        content: SituationLoaderFactory.Content,
        host: s98,
        listener: SituationLayoutListener,
        mode: SituationLayoutMode
    ): Situation

    /** A built situation: its title `a` and subtitle `b`, set after it is built. */
    interface Situation {
        var a: String?
        var b: String?
    }
}
