package unnamed

/** A hint of where a paged list's viewport stands; GenerationalHintEmitter tags each one. */
interface Generation
