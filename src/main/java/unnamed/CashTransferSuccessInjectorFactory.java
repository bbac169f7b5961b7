package unnamed;

import dagger.android.AndroidInjector;

/** Factory of the cash transfer confirmation's injector. */
public final class CashTransferSuccessInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public CashTransferSuccessInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        return new CashTransferSuccessMembersInjector(component);
    }
}
