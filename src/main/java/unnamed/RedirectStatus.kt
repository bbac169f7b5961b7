package unnamed

/**
 * Redirect outcomes. Declaration order fixes each ordinal, with None as 0.
 */
enum class RedirectStatus {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
