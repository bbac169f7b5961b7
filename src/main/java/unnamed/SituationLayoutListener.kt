package unnamed

/** The listener that a situation's layout is built with (`SituationRenderer`). */
interface SituationLayoutListener
