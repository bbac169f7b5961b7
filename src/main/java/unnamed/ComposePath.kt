package unnamed

/** Compose's path; [AndroidPath] is the one over Android's. */
interface ComposePath
