package unnamed

/**
 * Possible visibilities of a declaration.
 */
enum class Visibility {
    /**
     * Declaration order fixes the ordinals, with PUBLIC at 0 and PRIVATE at 3.
     */
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
