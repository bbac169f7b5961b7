package unnamed

/** An error dialog to show: its title, message, icon and the button that closes it. */
data class ErrorDialogModel(
    val title: UiText,
    val message: UiText,
    val icon: IconSource,
    val positiveButton: ButtonConfig
)
