package unnamed

/** Compose's path (a shrunk name); [we] is the one over Android's. */
interface vq4
