package unnamed

import android.view.ViewGroup

/** Makes the loader of a situation's content (`SituationRenderer`). */
interface qd8 {
    /** The loader; `cached` says whether content already loaded may be reused. */
    fun a(cached: Boolean): Loader

    interface Loader {
        suspend fun a(): Content
    }

    /** The loaded content: its text as the container shows it, and the content itself. */
    interface Content {
        fun a(container: ViewGroup): CharSequence

        fun a(): Any?
    }
}
