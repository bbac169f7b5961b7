// Stand-in for AndroidX Fragment: the transaction class, with its internal doAddOp() adding a
// fragment (op 1, the only op callers pass) and commitInternal() committing.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    public int commitInternal(boolean allowStateLoss) {
        return commit();
    }

    // The transition.
    public int mTransition;

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        add(containerViewId, fragment, tag);
    }

    // Takes the current fragment off the screen while the new one shows, under its inner name:
    // here it is removed, and popping the entry brings it back.
    public FragmentTransaction m(Fragment fragment) {
        return remove(fragment);
    }
}
