package unnamed

/** What a target provider gives. */
interface Descriptor
