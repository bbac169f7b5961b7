package unnamed

/** The owner of the overlay's list capture, as [OverlayController] reads it (it calls nothing of it). */
class ParserResult
