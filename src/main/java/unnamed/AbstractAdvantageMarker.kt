package unnamed

/**
 * Declares no members of its own beyond those of AbstractMarker3.
 */
abstract class AbstractAdvantageMarker : AbstractMarker3
