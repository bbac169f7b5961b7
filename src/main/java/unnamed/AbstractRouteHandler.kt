package unnamed

/**
 * Subclasses supply both resolutions; the callable one also receives a substitution.
 */
abstract class AbstractRouteHandler : ta0 {

    abstract fun resolveRoot(options: uk3): z24

    abstract fun resolveCallable(substitution: CallableSubstitution, options: uk3): z24

}
