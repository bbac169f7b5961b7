package unnamed

/** Where a `SituationRenderer`'s situation stands: `f` while its layout is built, `g` once it is shown. */
enum class SituationState {
    f,
    g
}
