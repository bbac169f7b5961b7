/*
 * Supplies Dagger with the members injector for PaymentByCheck, built from the application
 * component held by this factory.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.dialog.PaymentByCheck;

public final class PaymentByCheckInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentByCheckInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Null check on the injected instance
        ((PaymentByCheck) instance).getClass();
        // The cast rejects any other type with ClassCastException; the instance is not kept,
        // because the injector depends only on the component.
        return new PaymentByCheckMembersInjector(this.component);
    }
}
