package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Finds the fragment that a view belongs to.
 */
public final class Application2 {
    private Application2() {
    }

    /**
     * The innermost fragment of the view's activity whose view is the given view or holds it.
     * Throws when the view belongs to no fragment.
     */
    public static Fragment findFragment(View view) {
        Context context = view.getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Fragment found = context instanceof FragmentActivity
                ? find(((FragmentActivity) context).getSupportFragmentManager(), view) : null;
        if (found == null) {
            throw new IllegalStateException("View " + view + " does not have a Fragment set");
        }
        return found;
    }

    private static Fragment find(FragmentManager manager, View view) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null && holds(fragment.getView(), view)) {
                Fragment inner = find(fragment.getChildFragmentManager(), view);
                return inner != null ? inner : fragment;
            }
        }
        return null;
    }

    private static boolean holds(View ancestor, View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }
}
