package unnamed

/** The analytics options; AnalyticsKeys holds the default builder. */
class AnalyticsOptions {
    /** Builds AnalyticsOptions. */
    class Builder

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
