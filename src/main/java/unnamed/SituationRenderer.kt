package unnamed

import android.view.ViewGroup

internal class SituationRenderer(
    val renderer: SituationPresenter,
    store: MutableValue2<SituationState>,
    val layoutBuilder: SituationLayoutBuilder,
    val loaderFactory: SituationLoaderFactory
) {

    val store: MutableValue2<SituationState> = store

    suspend fun renderInto(
        container: ViewGroup,
        title: String,
        subtitle: String,
        customVars: Array<CustomVariable>,
        callback: SituationShownCallback,
        listener: SituationLayoutListener
    ) {
        val scope = loaderFactory.loader(false)
        val loadResult = scope.load()

        val text = loadResult.text(container)

        // The store moves to SituationState.f before the layout is built.
        store.value = SituationState.f

        val situation = layoutBuilder.build(
            container,
            customVars,
            renderer,
            loadResult,
            SituationHost(container, loadResult.content()),
            listener,
            SituationLayoutMode.a
        )

        // Title and subtitle are set after building, so builder code never sees them.
        situation.title = title
        situation.subtitle = subtitle

        // Only when renderer.c() is false does this class set SituationState.g itself; otherwise the store is
        // passed to renderer.b.
        if (renderer.c()) {
            renderer.b(situation, text, loadResult, callback, store)
        } else {
            store.value = SituationState.g
            callback.onShown(situation, text, loadResult.content())
        }
    }
}
