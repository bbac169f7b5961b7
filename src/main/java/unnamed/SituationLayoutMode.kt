package unnamed

/** How a situation's layout is built; `a` is the one mode the renderer uses. */
enum class SituationLayoutMode {
    a
}
