/*
 * Builds Dagger Android injectors for the cash transfer info screen from the shared application
 * component.
 */
package unnamed;

import fr.melvania.android.ui.CashTransferInfo;

/**
 * Factory for {@link CashTransferInfo} injector
 */
public final class CashTransferInfoInjectorFactory
        implements dagger.android.AndroidInjector.Factory<CashTransferInfo> {
    public final AppComponent appComponent;

    public CashTransferInfoInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public dagger.android.AndroidInjector create(CashTransferInfo instance) {
        // The call rejects a null instance with a NullPointerException; the injector gets only the
        // component.
        instance.getClass();
        return new CashTransferInfoInjector(appComponent);
    }
}
