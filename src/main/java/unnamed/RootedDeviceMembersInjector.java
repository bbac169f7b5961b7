package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.rooteddevice.RootedDevice;

public final class RootedDeviceMembersInjector implements AndroidInjector<RootedDevice> {
    public final AppComponent component;

    public RootedDeviceMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * The activity gets an activity injector and a tracking service, both taken from this one
     * component.
     */
    @Override
    public final void inject(RootedDevice rootedDevice) {
        rootedDevice.injector = this.component.buildActivityInjector();
        rootedDevice.trackingService = this.component.retrofitCallAdapter.get();
    }
}
