package unnamed

/** The mapper that MappingCollectorFlow is made with, from network records to timing events. */
interface NetworkMapper
