package unnamed

/** The pointer changes of one input event, as [PointerLookup] reads them. */
class PointerBatch(val changes: List<PointerChange>)
