/*
 * Dagger Android factory for MonextWebView: create checks the argument's type by casting and
 * returns a new MonextWebViewInjector built on the stored app component.
 */
package unnamed;

import fr.melvania.android.ui.authentication.MonextWebView;

public final class MonextWebViewSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public MonextWebViewSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((MonextWebView) obj).getClass();
        return new MonextWebViewInjector(this.component);
    }
}
