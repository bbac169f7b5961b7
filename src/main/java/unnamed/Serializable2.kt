package unnamed

/** A node that can be written out (a marker: nothing reads members of it). */
interface Serializable2
