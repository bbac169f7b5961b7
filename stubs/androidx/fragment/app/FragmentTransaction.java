// Stand-in for AndroidX Fragment: a set of fragment additions and removals done together.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    private final List<Fragment> removedByReplace = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new Op(Op.ADD, fragment));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        fragment.containerId = containerViewId;
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new Op(Op.REPLACE, fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Class<? extends Fragment> fragmentClass, android.os.Bundle args, String tag) {
        Fragment fragment;
        try {
            fragment = fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + fragmentClass.getName(), e);
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        return replace(containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(Op.REMOVE, fragment));
        return this;
    }

    /** Takes the fragment's view down and keeps the fragment, to be attached again. */
    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(Op.DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(Op.ATTACH, fragment));
        return this;
    }

    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
        ops.add(new Op(Op.PRIMARY, fragment));
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean allowed) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    public int commit() {
        manager.enqueue(this);
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        commit();
    }

    public void commitNowAllowingStateLoss() {
        commit();
    }

    void apply() {
        for (Op op : ops) {
            switch (op.cmd) {
                case Op.ADD:
                    manager.addFragment(op.fragment);
                    break;
                case Op.REPLACE:
                    for (Fragment f : manager.getFragments()) {
                        if (f.containerId == op.fragment.containerId && f != op.fragment) {
                            removedByReplace.add(f);
                            manager.removeFragment(f);
                        }
                    }
                    manager.addFragment(op.fragment);
                    break;
                case Op.REMOVE:
                    manager.removeFragment(op.fragment);
                    break;
                case Op.DETACH:
                    manager.detachFragment(op.fragment);
                    break;
                case Op.ATTACH:
                    manager.addFragment(op.fragment);
                    break;
                case Op.PRIMARY:
                    op.previous = manager.getPrimaryNavigationFragment();
                    manager.setPrimaryNavigationFragment(op.fragment);
                    break;
                default:
                    break;
            }
        }
    }

    void revert() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            switch (op.cmd) {
                case Op.ADD:
                    manager.removeFragment(op.fragment);
                    break;
                case Op.REPLACE:
                    manager.removeFragment(op.fragment);
                    for (Fragment f : removedByReplace) {
                        manager.addFragment(f);
                    }
                    break;
                case Op.REMOVE:
                    manager.addFragment(op.fragment);
                    break;
                case Op.PRIMARY:
                    manager.setPrimaryNavigationFragment(op.previous);
                    break;
                default:
                    break;
            }
        }
    }

    private static final class Op {
        static final int ADD = 1;
        static final int REPLACE = 2;
        static final int REMOVE = 3;
        static final int PRIMARY = 4;
        static final int DETACH = 5;
        static final int ATTACH = 6;
        final int cmd;
        final Fragment fragment;
        Fragment previous;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
}
