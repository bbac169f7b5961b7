/*
 * Supplies Dagger with the members injector for NotificationDialog, built from the application
 * component held by this factory.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.NotificationDialog;

public final class NotificationDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotificationDialogInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Null check on the injected instance
        ((NotificationDialog) instance).getClass();
        // The cast rejects any other type with ClassCastException; the instance is not kept,
        // because the injector depends only on the component.
        return new NotificationDialogMembersInjector(this.component);
    }
}
