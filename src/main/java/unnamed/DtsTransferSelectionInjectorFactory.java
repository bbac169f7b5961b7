/*
 * Builds Dagger Android injectors for the transfer selection screen, each one created from the
 * shared application component.
 */
package unnamed;

import fr.melvania.android.ui.DtsTransferSelection;

/**
 * Factory for {@link DtsTransferSelection} injector
 */
public final class DtsTransferSelectionInjectorFactory
        implements dagger.android.AndroidInjector.Factory<DtsTransferSelection> {
    public final AppComponent appComponent;

    public DtsTransferSelectionInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public dagger.android.AndroidInjector create(DtsTransferSelection instance) {
        // The call throws on a null instance; the instance is not kept.
        instance.getClass();
        return new DtsTransferSelectionInjector(appComponent);
    }
}
