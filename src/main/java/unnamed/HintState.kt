package unnamed

/** Paging's hint state, written from HintsHolder: the type of a hint flow's load job and of the viewport hint kept as the last refresh. */
abstract class HintState {
    abstract class ViewportHint
}
