package unnamed

/** A hit test's result as [MatchTracker.pushPath] reads it: the chain nodes hit, outermost first. */
class GameGourmet : ArrayList<Element.NodeLink>()
