package unnamed

/**
 * What a screen's state holder is to its screen: [ScreenState] is one.
 */
interface ScreenStateApi
