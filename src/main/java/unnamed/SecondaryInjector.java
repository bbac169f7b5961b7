package unnamed;

import dagger.android.AndroidInjector;

/** SecondaryScreen's injector (made by SecondaryInjectorFactory): the screen declares no injected member. */
public final class SecondaryInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SecondaryInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
    }
}
