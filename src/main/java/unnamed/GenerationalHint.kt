package unnamed

/** A viewport hint tagged with the viewport size that GenerationalHintFlow captured. */
data class GenerationalHint(val viewportSize: Int, val generation: Generation)
