/*
 * Member injector for NotificationDialog. It sets androidInjector from the component's
 * buildActivityInjector and appPreferences from its preferenceStoreProvider. Any other argument
 * type throws ClassCastException at the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.NotificationDialog;

public final class NotificationDialogMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public NotificationDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        NotificationDialog instance = (NotificationDialog) o;
        AppComponent component = this.component;
        instance.androidInjector = component.buildActivityInjector();
        instance.appPreferences = component.preferenceStoreProvider.get();
    }
}
