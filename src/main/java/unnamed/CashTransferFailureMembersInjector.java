/*
 * Fills the fields of a CashTransferFailure passed as a plain Object from the shared AppComponent:
 * a new injector from buildActivityInjector and the tracking service from
 * retrofitCallAdapter.get(). The cast fails with ClassCastException for any other type.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.CashTransferFailure;

public final class CashTransferFailureMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public CashTransferFailureMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        CashTransferFailure cashTransferFailure = (CashTransferFailure) obj;
        cashTransferFailure.injector = this.component.buildActivityInjector();
        cashTransferFailure.trackingService = this.component.retrofitCallAdapter.get();
    }
}
