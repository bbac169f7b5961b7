/*
 * Shows the explanation on the current activity when one is available. Then, if a callback is set,
 * hands it an offline error dialog whose dismiss button runs DismissAction on this manager.
 */
package unnamed

suspend fun LongSnapshotExplanationLayoutManager.displayExplanationIfNecessary() {
    activityProvider.activity?.let { currentActivity ->
        explanationDisplayer.display(currentActivity, this)
    }
    callback?.invoke(ErrorDialogModel(
        title = UiText.ResText(R.string.offline_title),
        message = UiText.ResText(R.string.offline_message),
        icon = IconSource.Resource(R.drawable.connection_gamme),
        positiveButton = ButtonConfig(
            R.string.offline_dismiss,
            DismissAction(this) as () -> Unit))
    )
}
