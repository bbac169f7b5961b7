/*
 * Dagger injector factory for AppActivity: a null or non-AppActivity argument throws, otherwise it
 * returns a new AppActivityMembersInjector sharing the stored AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.AppActivity;

public final class AppActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent builder;

    public AppActivitySubcomponentFactory(AppComponent appComponent) {
        this.builder = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((AppActivity) obj).getClass();
        return new AppActivityMembersInjector(this.builder);
    }
}
