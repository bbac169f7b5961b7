package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.melvania.android.MelvaniaApplication;
import fr.melvania.android.ui.maintenance.Maintenance;
import fr.melvania.android.ui.rooteddevice.RootedDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's injection root: holds the modules and the application, makes each provider once,
 * and binds every activity and fragment class to the factory of its members injector.
 */
public final class AppComponent {
    public final DataModule dataModule;
    public final EnrolmentModule enrolmentModule;
    public final CoreModule coreModule;
    public final Application application;

    public final Provider<FeatureProviders> appFeaturesProvider;
    public final Provider<AppPreferences> preferenceStoreProvider;
    /** The analytics tracker (the name is the one its injectors read). */
    public final Provider<AnalyticsTracker> retrofitCallAdapter;

    public AppComponent(DataModule dataModule, EnrolmentModule enrolmentModule, CoreModule coreModule, Application application) {
        this.dataModule = dataModule;
        this.enrolmentModule = enrolmentModule;
        this.coreModule = coreModule;
        this.application = application;
        this.appFeaturesProvider = singleton(() -> new FeatureProviders(Collections.emptyMap()));
        this.preferenceStoreProvider = singleton(() -> new AppPreferences(application));
        this.retrofitCallAdapter = singleton(() -> new AnalyticsTracker(application, preferenceStoreProvider.get()));
    }

    /** A provider that makes its value on the first get and hands the same one after. */
    static <T> Provider<T> singleton(Provider<T> factory) {
        return new Provider<T>() {
            private volatile T instance;

            @Override
            public T get() {
                T value = instance;
                if (value == null) {
                    synchronized (this) {
                        value = instance;
                        if (value == null) {
                            value = factory.get();
                            instance = value;
                        }
                    }
                }
                return value;
            }
        };
    }

    public void inject(BaseApplication application) {
        ((MelvaniaApplication) application).appFeatureProvider = appFeaturesProvider.get();
    }

    /** Every injectable activity and fragment class, with the factory of its injector. */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        map.put(Maintenance.class, () -> new MaintenanceInjectorFactory(this));
        map.put(RootedDevice.class, () -> new RootedDeviceSubcomponentFactory(this));
        return map;
    }

    public DispatchingAndroidInjector<Object> buildActivityInjector() {
        return new DispatchingAndroidInjector<>(injectorFactories());
    }

    /** The factory of the app's view models, each made from this component. */
    public static ViewModelProvider.Factory buildServiceMap(AppComponent component) {
        return new ViewModelProvider.NewInstanceFactory();
    }
}
