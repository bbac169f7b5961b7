/*
 * Builds a new FenlenixServiceWrapper on each get call. It resolves and null-checks every
 * dependency, fills a ConfigSource builder from envConfig and the optional HTTP interceptors,
 * copies the builder into a ConfigSource stored in SdkClientHolder.config, and creates the shared
 * SDK client under a class lock only when none exists yet. Auth headers are then set on that
 * shared client, and a fresh Retrofit instance produces the FenlenixService that the wrapper
 * combines with the client and other dependencies. The config must be stored before the lock,
 * because initialize is handed SdkClientHolder.config.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenlenix.cloud.client.network.internal.commons.LoggingInterceptor;

import fr.melvania.android.model.BackendError;
import fr.melvania.android.services.authentification.biometric.FenlenixService;
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the FenlenixServiceWrapper: configures the shared SDK client once per process, then a
 * Retrofit service on the environment's base URL.
 */
public final class FenlenixServiceFactory implements TypedProvider {
    /**
     * The module is only null-checked in get, and each provider is read once per get call, so
     * repeated calls build new Retrofit and wrapper objects around the same shared client.
     */
    public final FenlenixModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ResourceStrings> envConfigProvider;
    public final Provider<AppPreferences> appPreferencesProvider;
    public final Provider<ObjectMapper> objectMapperProvider;
    public final Provider<AuthHeaderInterceptor> fenlenixInterceptorProvider;
    public final Provider<Optional<Set<Interceptor>>> httpInterceptorsProvider;
    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;

    public FenlenixServiceFactory(FenlenixModule module, TypedProvider contextProvider,
                                TypedProvider envConfigProvider,
                                TypedProvider appPreferencesProvider,
                                TypedProvider objectMapperProvider,
                                TypedProvider fenlenixInterceptorProvider,
                                TypedProvider httpInterceptorsProvider,
                                TypedProvider firebaseServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.envConfigProvider = envConfigProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.fenlenixInterceptorProvider = fenlenixInterceptorProvider;
        this.httpInterceptorsProvider = httpInterceptorsProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public Object get() {
        // Every provider is resolved before the checks, so a null from any of them fails at the
        // matching checkNotNullParameter with that parameter's name.
        Context context = contextProvider.get();
        ResourceStrings envConfig = envConfigProvider.get();
        AppPreferences appPreferences = appPreferencesProvider.get();
        ObjectMapper objectMapper = objectMapperProvider.get();
        AuthHeaderInterceptor fenlenixInterceptor = fenlenixInterceptorProvider.get();
        Optional<Set<Interceptor>> httpInterceptors = httpInterceptorsProvider.get();
        RemoteFeatureFlags firebaseService = firebaseServiceProvider.get();

        AbstractVckClient client;
        FenlenixService fenlenixService;
        // Throws a NullPointerException when no module was supplied.
        module.getClass();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(envConfig, "envConfig");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(objectMapper, "objectMapper");
        Intrinsics.checkNotNullParameter(fenlenixInterceptor, "fenlenixInterceptor");
        Intrinsics.checkNotNullParameter(httpInterceptors, "httpInterceptors");
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");

        ConfigSource.Builder sourceBuilder = new ConfigSource.Builder();
        // These defaults are overwritten further down by envConfig's timeout and flags, so only
        // the envConfig values reach the shared config.
        sourceBuilder.timeout = 10000;
        sourceBuilder.flagC = true;
        sourceBuilder.flagD = true;
        sourceBuilder.flagE = false;

        // The same map instance later becomes sharedConfig.settings without being copied,
        // including the deviceManagementEnabled entry put into it directly.
        HashMap settings = new HashMap<>();
        sourceBuilder.settings = settings;
        // Only the values of this map reach the shared config, copied into a new list, so entries
        // added after that copy are not seen.
        HashMap extras = sourceBuilder.extraMap = new HashMap<>();
        // The base URL is taken once here and used both for the shared config and for Retrofit.
        String baseUrl = sourceBuilder.baseUrl = envConfig.baseUrl;
        sourceBuilder.putSetting("clientId", envConfig.clientId);
        sourceBuilder.putSetting("clientSecret", envConfig.clientSecret);
        sourceBuilder.putSetting("authUrl", envConfig.authUrl);
        sourceBuilder.putSetting("tokenUrl", envConfig.tokenUrl);
        sourceBuilder.putSetting("tokenRevokeUrl", envConfig.tokenRevokeUrl);
        sourceBuilder.flagC = envConfig.flagC;
        sourceBuilder.flagD = envConfig.flagD;
        sourceBuilder.flagE = envConfig.flagE;
        sourceBuilder.timeout = envConfig.timeout;
        settings.put("deviceManagementEnabled", envConfig.deviceManagementEnabled);
        sourceBuilder.putSetting("introspectUrl", envConfig.introspectUrl);
        sourceBuilder.putSetting("misUrl", envConfig.misUrl);
        sourceBuilder.putSetting("tenantCode", envConfig.tenantCode);

        // With an empty optional no interceptor registrar is created, and the builder keeps only
        // the envConfig settings.
        if (httpInterceptors.isPresent()) {
            PluginInterceptorRegistrar registrar = new PluginInterceptorRegistrar(sourceBuilder);
            httpInterceptors.ifPresent(new InterceptorConsumer(registrar, 0));
        }

        // The shared config is copied field by field after every builder change, so it reflects
        // the envConfig overrides and any registered interceptors.
        ConfigSource sharedConfig = new ConfigSource();
        sharedConfig.baseUrl = sourceBuilder.baseUrl;
        sharedConfig.timeout = sourceBuilder.timeout;
        sharedConfig.flagC = sourceBuilder.flagC;
        sharedConfig.flagD = sourceBuilder.flagD;
        sharedConfig.flagE = sourceBuilder.flagE;
        sharedConfig.settings = settings;
        Collection extraValues = extras.values();

        sharedConfig.extraValues = new ArrayList<>(extraValues);

        Logger2.Sink logger = Logger2.root;
        logger.info("initialize %s", context);
        Context applicationContext = context.getApplicationContext();

        // The weak reference holds the application context rather than the passed context, and ctx
        // is read from it at once while the local still keeps it reachable.
        Context ctx = (Context) (SdkClientHolder.contextRef = new WeakReference<>(applicationContext)).get();

        // Only the first call creates the store; later calls keep the context captured then.
        if (AppContextStore.instance == null) {
            AppContextStore.instance = new AppContextStore(ctx);
        }

        logger.debug("setSharedConfig %s", sharedConfig);
        // The stored config is replaced on every call, even when the client already exists.
        SdkClientHolder.config = sharedConfig;

        // Holding the class lock makes the null check and the initialize call one step for threads
        // arriving together; when the client is already set, the config just stored is not passed
        // to initialize.
        synchronized (SdkClientHolder.class) {
            if (SdkClientHolder.client == null) {
                SdkClientHolder.initialize(SdkClientHolder.config);
            }
            client = SdkClientHolder.client;
        }

        // The headers are set on the shared client on each call, so they follow the envConfig of
        // the latest call.
        client.setHeader("Auth-Schema", envConfig.authSchema);
        client.setHeader("Api-Key", envConfig.apiKey);

        // OkHttp runs application interceptors in the order added, so the logging interceptor runs
        // after fenlenixInterceptor. disable changes the injected ObjectMapper itself, so unknown
        // JSON properties are ignored for every user of that mapper.
        Retrofit retrofit = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(fenlenixInterceptor)
                        .addInterceptor(new LoggingInterceptor())
                        .build())
                .baseUrl(baseUrl)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                        )
                )
                .addCallAdapterFactory(new ErrorCallAdapterFactory(BackendError.class))
                .build();
        // Retrofit builds the service implementation from the FenlenixService interface, using the
        // base URL and converters configured above.
        fenlenixService = retrofit.create(FenlenixService.class);

        Intrinsics.checkNotNull(fenlenixService);
        return new FenlenixServiceWrapper(envConfig, appPreferences, client, fenlenixService, firebaseService);
    }
}
