package unnamed

/** The substitution that a callable route is resolved under. */
interface CallableSubstitution
