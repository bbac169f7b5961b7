package unnamed

import android.view.ViewGroup

/** Builds a situation's layout into its container (`SituationRenderer`). */
interface SituationLayoutBuilder {
    fun build(
        container: ViewGroup,
        customVars: Array<CustomVariable>,
        renderer: SituationPresenter,
        content: SituationLoaderFactory.Content,
        host: SituationHost,
        listener: SituationLayoutListener,
        mode: SituationLayoutMode
    ): Situation

    /** A built situation: its title and subtitle, set after it is built. */
    interface Situation {
        var title: String?
        var subtitle: String?
    }
}
