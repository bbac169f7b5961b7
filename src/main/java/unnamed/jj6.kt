package unnamed

/** The substitution that a callable route is resolved under (a shrunk name). */
interface jj6
