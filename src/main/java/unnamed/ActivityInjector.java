package unnamed;

import dagger.android.AndroidInjector;

/** FaqFragment's injector (made by ActivityInjectorFactory): the fragment declares no injected member. */
public final class ActivityInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
    }
}
