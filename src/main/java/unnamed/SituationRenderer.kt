package unnamed

import android.view.ViewGroup

internal class SituationRenderer(
    val renderer: SituationPresenter,
    store: MutableValue2<te8>,
    val layoutBuilder: zr8,
    val loaderFactory: SituationLoaderFactory
) {

    val store: MutableValue2<te8> = store

    suspend fun renderInto(
        container: ViewGroup,
        title: String,
        subtitle: String,
        customVars: Array<xs0>,
        callback: SituationShownCallback,
        listener: SituationLayoutListener
    ) {
        val scope = loaderFactory.loader(false)
        val loadResult = scope.load()

        val text = loadResult.text(container)

        // The store moves to te8.f before the layout is built.
        store.value = te8.f

        val situation = layoutBuilder.a(
            container,
            customVars,
            renderer,
            loadResult,
            s98(container, loadResult.content()),
            listener,
            SituationLayoutMode.a
        )

        // Title and subtitle are set after building, so builder code never sees them.
        situation.a = title
        situation.b = subtitle

        // Only when renderer.c() is false does this class set te8.g itself; otherwise the store is
        // passed to renderer.b.
        if (renderer.c()) {
            renderer.b(situation, text, loadResult, callback, store)
        } else {
            store.value = te8.g
            callback.onShown(situation, text, loadResult.content())
        }
    }
}
