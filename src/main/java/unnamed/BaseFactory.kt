package unnamed

/**
 * A node of a modifier chain (written from FrameFactory2, the layout node that measures its content), with no
 * members, as nothing reads them.
 */
interface BaseFactory
