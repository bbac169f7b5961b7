package unnamed

/** A classifier that a scope or a provider hands out (ColorHolder's base); callers read it as a whole. */
interface ColorData
