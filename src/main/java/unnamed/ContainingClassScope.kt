package unnamed

/** The static scope of a Java class, which its subclasses see. */
interface ContainingClassScope
