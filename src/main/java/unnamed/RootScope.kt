package unnamed

/** The root's coordinates that [MatchTracker] dispatches pointer events in. */
interface RootScope : Scope
