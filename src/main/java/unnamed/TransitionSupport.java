package unnamed;

/** The fragment transitions' support over the transition framework: its helpers are FragmentTransitionImpl's. */
public abstract class TransitionSupport extends FragmentTransitionImpl {
}
