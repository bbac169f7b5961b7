/*
 * Builds a new ActivityInjector around the stored AppComponent whenever dagger asks for an
 * injector for a FaqFragment; the cast checks the instance's type first.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent activity;

    public ActivityInjectorFactory(AppComponent activity) {
        this.activity = activity;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails on a null or foreign instance
        ((FaqFragment) instance).getClass();
        return new ActivityInjector(activity);
    }

}
