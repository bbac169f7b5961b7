/*
 * Dagger factory that creates the members injector for a RootedDevice and hands it the shared
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.rooteddevice.RootedDevice;

public final class RootedDeviceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RootedDeviceSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object o) {
        ((RootedDevice) o).getClass();
        return new RootedDeviceMembersInjector(this.component);
    }
}
