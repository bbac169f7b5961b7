package unnamed

/** What a [DataSource] loads from. */
interface DataSourceInput
