/*
 * Supplies the dagger injector for TransactionsFragment. create rejects a null fragment, then
 * returns a new DependencyInjector built from the stored component; the fragment itself is not
 * passed on.
 */
package unnamed;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class DialogSubcomponentFactory implements AndroidInjector.Factory<TransactionsFragment> {
    public final AppComponent component;
    public DialogSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<TransactionsFragment> create(final TransactionsFragment app) {
        Objects.requireNonNull(app);
        return new DependencyInjector(component);
    }
}
