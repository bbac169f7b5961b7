// Stand-in for AndroidX Fragment: the transaction class under its inner names, e() adding a
// fragment (op 1, the only op callers pass) and i() committing.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        add(containerViewId, fragment, tag);
    }

    /** replace(), under its inner name. */
    public FragmentTransaction f(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    /** addToBackStack(), under its inner name. */
    public FragmentTransaction c(String name) {
        return addToBackStack(name);
    }

    public int i(boolean allowStateLoss) {
        return commit();
    }

    // The transition, under its inner name.
    public int h;

    // e() under its other inner name.
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        e(containerViewId, fragment, tag, opcmd);
    }

    // Takes the current fragment off the screen while the new one shows, under its inner name:
    // here it is removed, and popping the entry brings it back.
    public FragmentTransaction m(Fragment fragment) {
        return remove(fragment);
    }
}
