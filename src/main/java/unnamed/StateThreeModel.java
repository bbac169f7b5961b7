package unnamed;

/** The third state that FragmentBinding binds; the layout's binding reads nothing of it yet. */
public final class StateThreeModel {
}
