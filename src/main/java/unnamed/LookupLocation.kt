package unnamed

/** Where in the code a name is looked up from. */
interface LookupLocation
