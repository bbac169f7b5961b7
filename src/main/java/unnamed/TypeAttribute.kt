package unnamed

/** One piece of TypeAttributes. */
interface TypeAttribute
