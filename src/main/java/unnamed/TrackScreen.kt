package unnamed

/**
 * The screen that an error shows and tracks.
 */
typealias TrackScreen = DialogScreen
