package unnamed

/** One pointer of a recorded touch event (no member is read). */
class TouchPointer
