package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import fr.melvania.android.MelvaniaApplication;
import fr.melvania.android.services.auth.OAuthService;
import fr.melvania.android.ui.AppActivity;
import fr.melvania.android.ui.login.Login;
import fr.melvania.android.ui.maintenance.Maintenance;
import fr.melvania.android.ui.rooteddevice.RootedDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The app's injection root: holds the modules and the application, makes each provider once,
 * and binds every activity and fragment class to the factory of its members injector.
 */
public final class AppComponent {
    public final DataModule dataModule;
    public final EnrolmentModule enrolmentModule;
    public final CoreModule coreModule;
    public final Application application;

    /** The app's features: one instance, handed out both as FeatureProviders and as AppFeatureProvider. */
    public final Provider<AppFeatureProvider> appFeaturesProvider;
    public final Provider<AppPreferences> preferenceStoreProvider;
    public final Provider<ObjectMapper> objectMapperProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    /** The OAuth2 login of the bank's authentication server. */
    public final Provider<OAuthService> oAuthServiceProvider;
    /** The remote feature flags that the host activities read. */
    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;
    /** The view-model stores of the accounts that the home screen shows. */
    public final Provider<AccountViewModelFactory.Owner> accountOwnerProvider;
    /** The analytics tracker (the name is the one its injectors read). */
    public final Provider<AnalyticsTracker> retrofitCallAdapter;
    /** The OAuth2 tokens of the logged-in user, kept in the app's preferences. */
    public final Provider<AuthTokenManager> authTokenManagerProvider;

    public AppComponent(DataModule dataModule, EnrolmentModule enrolmentModule, CoreModule coreModule, Application application) {
        this.dataModule = dataModule;
        this.enrolmentModule = enrolmentModule;
        this.coreModule = coreModule;
        this.application = application;
        this.appFeaturesProvider = singleton(() -> new AppFeatureProvider(Collections.emptyMap()));
        this.preferenceStoreProvider = singleton(() -> new AppPreferences(application));
        this.firebaseServiceProvider = singleton(RemoteFeatureFlags::new);
        this.objectMapperProvider = singleton(dataModule::objectMapper);
        this.okHttpClientProvider = singleton(dataModule::okHttpClient);
        this.oAuthServiceProvider = singleton(() -> dataModule.retrofit(dataModule.baseUrl("https://api-auth.service.example/"),
                okHttpClientProvider.get(), objectMapperProvider.get()).create(OAuthService.class));
        this.accountOwnerProvider = singleton(AccountViewModelFactory.Owner::new);
        this.retrofitCallAdapter = singleton(() -> new AnalyticsTracker(application, preferenceStoreProvider.get()));
        this.authTokenManagerProvider = singleton(() -> new AuthTokenManager(oAuthServiceProvider.get(),
                preferenceStoreProvider.get(), objectMapperProvider.get()));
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
        map.put(AppActivity.class, () -> new AppActivitySubcomponentFactory(this));
        map.put(Login.class, () -> new LoginInjectorFactory(this));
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
