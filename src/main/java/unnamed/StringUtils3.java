package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public final class StringUtils3 {
    private StringUtils3() {
    }

    /**
     * Injects a fragment with the injector of its nearest parent fragment, else of its activity,
     * else of the application, that has one.
     */
    public static void inject(Fragment fragment) {
        HasAndroidInjector holder = null;
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) parent;
                break;
            }
        }
        if (holder == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) activity;
            } else if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) activity.getApplication();
            }
        }
        if (holder == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        AndroidInjector<Object> injector = holder.androidInjector();
        if (injector == null) {
            throw new NullPointerException(holder.getClass() + ".androidInjector() returned null");
        }
        injector.inject(fragment);
    }

    /** True for a null or empty string. */
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
