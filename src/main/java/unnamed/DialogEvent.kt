package unnamed

/** The event that a dialog stands for. */
enum class DialogEvent {
    ACTIVATION_CARD_VALIDATION
}
