package unnamed

import android.view.ViewGroup

/** Makes the loader of a situation's content (`SituationRenderer`). */
interface SituationLoaderFactory {
    /** The loader; `cached` says whether content already loaded may be reused. */
    fun loader(cached: Boolean): Loader

    interface Loader {
        suspend fun load(): Content
    }

    /** The loaded content: its text as the container shows it, and the content itself. */
    interface Content {
        fun text(container: ViewGroup): CharSequence

        fun content(): Any?
    }
}
