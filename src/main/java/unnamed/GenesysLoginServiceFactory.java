/*
 * Builds a Retrofit client for GenesysLoginService from stored preferences each time get is
 * called. All three providers are resolved on every call; when the URL, username and password are
 * all present, get creates a fresh OkHttpClient with a BasicAuthInterceptor and the logging
 * interceptor, points Retrofit at the stored URL and creates the service, and otherwise it returns
 * null.
 */
package unnamed;

import fr.melvania.android.service.GenesysLoginService;

import io.reactivex.annotations.Nullable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Provides the {@link GenesysLoginService}, or {@code null} when the Genesys URL
 * or credentials are not set in the {@link AppPreferences}.
 */
public final class GenesysLoginServiceFactory implements ProvisionFactory<GenesysLoginService> {
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<AppPreferences> appPreferencesProvider;
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public GenesysLoginServiceFactory(ProvisionFactory<Retrofit.Builder> retrofitBuilderProvider, ProvisionFactory<AppPreferences> appPreferencesProvider, LoggingInterceptorProvider loggingInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loggingInterceptorProvider = (Provider<HttpLoggingInterceptor>) (Provider) loggingInterceptorProvider;
  }

  @Nullable
  @Override
  public final GenesysLoginService get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    AppPreferences appPreferences = appPreferencesProvider.get();
    HttpLoggingInterceptor httpLoggingInterceptor = loggingInterceptorProvider.get();

    String baseUrl = appPreferences.genesysUrl;
    String username = appPreferences.genesysUsername;
    String password = appPreferences.genesysPassword;


    // One null among the three, for example a URL stored without a password, makes get return
    // null; empty strings are not checked here and pass through.
    if (baseUrl != null && username != null && password != null) {
      // OkHttp runs interceptors in the order added, so the logging interceptor sees the request
      // after BasicAuthInterceptor has handled it; Retrofit's baseUrl throws
      // IllegalArgumentException when the stored URL cannot be parsed.
      Retrofit retrofit = builder
        .client(new OkHttpClient.Builder()
          .addInterceptor(new BasicAuthInterceptor(username, password))
          .addInterceptor(httpLoggingInterceptor)
          .build())
        .baseUrl(baseUrl)
        .build();

      return retrofit.create(GenesysLoginService.class);
    }

    return null;
  }
}
