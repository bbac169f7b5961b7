/*
 * Creates the injector for an EDocumentFailure. The cast only checks the argument's type, and each
 * call returns a new subcomponent built from the held app component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.document.EDocumentFailure;

public final class EDocumentFailureFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EDocumentFailureFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((EDocumentFailure) obj).getClass();
        // The checked instance itself is not passed to the subcomponent.
        return new EDocumentFailureSubcomponent(this.component);
    }
}
