/*
 * Dagger factory that builds a fresh SecondaryInjector from the shared AppComponent for each
 * SecondaryScreen it injects.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class SecondaryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SecondaryInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SecondaryScreen) obj).getClass();
        // The cast and getClass call above reject a null or wrongly typed instance before any
        // injector is made.
        return new SecondaryInjector(component);
    }
}
