package unnamed

/** What a service of no other kind holds: kind 0's is the canvas that a drawing layer records through. */
typealias DefaultState = CanvasPainter
