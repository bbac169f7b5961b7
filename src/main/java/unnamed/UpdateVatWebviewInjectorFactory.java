/*
 * Gives dagger an injector for UpdateVatCardWebview: create casts the instance to that type and
 * returns a new UpdateVatCardWebviewInjector wrapping the AppComponent held since construction.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.UpdateVatCardWebview;

public final class UpdateVatWebviewInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent activity;

    public UpdateVatWebviewInjectorFactory(AppComponent activity) {
        this.activity = activity;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails on a null or foreign instance
        ((UpdateVatCardWebview) instance).getClass();
        return new UpdateVatCardWebviewInjector(activity);
    }

}
