package unnamed

/** How a continuation is resumed (kotlinx-coroutines' resume modes): through its dispatcher, cancellably or not, or in place. */
enum class ResumeMode {
    ATOMIC,
    CANCELLABLE,
    CANCELLABLE_REUSABLE,
    UNDISPATCHED
}
