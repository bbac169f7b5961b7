package unnamed;

import android.app.Application;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import fr.melvania.android.MelvaniaApplication;
import fr.melvania.android.services.ExpensesSpreadingService;
import fr.melvania.android.services.ReportService;
import fr.melvania.android.services.UpdateVatCardService;
import fr.melvania.android.services.OnlinePaymentService;
import fr.melvania.android.services.account.AccountService;
import fr.melvania.android.services.account.CreditRequestsService;
import fr.melvania.android.ui.ContractInfo;
import fr.melvania.android.ui.transaction.TransactionPaymentError;
import fr.melvania.android.ui.transaction.TransactionPaymentHome;
import fr.melvania.android.ui.transaction.TransactionPaymentPrompt;
import fr.melvania.android.ui.transaction.TransactionPaymentSuccess;
import fr.melvania.android.ui.account.credit.revolving.sav.SavHelp;
import fr.melvania.android.ui.account.credit.revolving.sav.SavHome;
import fr.melvania.android.ui.CreditRequestsList;
import fr.melvania.android.services.account.InsuranceService;
import fr.melvania.android.ui.account.credit.InsuranceDetail;
import fr.melvania.android.ui.account.credit.loan.PersonalLoanDetails;
import fr.melvania.android.ui.account.credit.revolving.RevolvingCreditDetails;
import fr.melvania.android.ui.account.credit.revolving.transactions.pending.PendingTransactionListView;
import fr.melvania.android.ui.account.credit.revolving.transactions.overview.TransactionsOverview;
import fr.melvania.android.services.auth.OAuthService;
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper;
import fr.melvania.android.services.transaction.TransactionService;
import fr.melvania.android.services.person.PersonalService;
import fr.melvania.android.services.CashTransferService;
import fr.melvania.android.services.DtsTransferService;
import fr.melvania.android.services.PaymentModulationService;
import fr.melvania.android.ui.CashTransferAmountSelection;
import fr.melvania.android.ui.CashTransferEntryPoint;
import fr.melvania.android.ui.CashTransferFailure;
import fr.melvania.android.ui.DtsTransferFailure;
import fr.melvania.android.ui.DtsTransferResult;
import fr.melvania.android.ui.DtsTransferSelection;
import fr.melvania.android.ui.DtsTransferSuccess;
import fr.melvania.android.ui.ModulationAmountSelection;
import fr.melvania.android.ui.ModulationPaymentResult;
import fr.melvania.android.ui.ModulationPaymentSuccess;
import fr.melvania.android.ui.WithdrawalModulationFailure;
import fr.melvania.android.ui.CashTransferInfo;
import fr.melvania.android.ui.CashTransferResult;
import fr.melvania.android.ui.CashTransferSuccess;
import fr.melvania.android.ui.AppActivity;
import fr.melvania.android.ui.ExpensesSpreadingPeriodSelection;
import fr.melvania.android.ui.ReportEntryPoint;
import fr.melvania.android.ui.ReportMonthlyPaymentHome;
import fr.melvania.android.ui.ReportMonthlyPaymentSimulation;
import fr.melvania.android.ui.ReportMonthlyPaymentSuccess;
import fr.melvania.android.ui.ReportMonthlyPaymentFailure;
import fr.melvania.android.ui.ReportMonthlyPaymentSubmitFailure;
import fr.melvania.android.ui.ExpensesSpreadingSelection;
import fr.melvania.android.ui.ExpensesSpreadingSplashScreen;
import fr.melvania.android.ui.ExpensesSpreadingFailure;
import fr.melvania.android.ui.ExpensesSpreadingInfo;
import fr.melvania.android.ui.ExpensesSpreadingSuccess;
import fr.melvania.android.ui.ExpensesSpreadingTransactionsFailure;
import fr.melvania.android.ui.UpdateVatCardFailure;
import fr.melvania.android.ui.UpdateVatCardSplashScreen;
import fr.melvania.android.ui.UpdateVatCardSuccess;
import fr.melvania.android.ui.UpdateVatCardWebview;
import fr.melvania.android.ui.home.CustomerServices;
import fr.melvania.android.ui.home.Home;
import fr.melvania.android.ui.home.HomeOnboarding;
import fr.melvania.android.services.account.PersonalLoanService;
import fr.melvania.android.model.Secret;
import fr.melvania.android.model.Secrets;
import fr.melvania.android.services.SecretsService;
import fr.melvania.android.services.advantage.CpayAdvantageService;
import fr.melvania.android.services.advantage.PublicCpayAdvantageService;
import fr.melvania.android.services.companies.CompaniesService;
import fr.melvania.android.services.enrolment.EnrolmentService;
import fr.melvania.android.services.FinancialRequestService;
import fr.melvania.android.services.SolvencyService;
import fr.melvania.android.ui.FinancialRequestStep1;
import fr.melvania.android.ui.FinancialRequestStep2;
import fr.melvania.android.ui.FinancialRequestStep3;
import fr.melvania.android.ui.FinancialRequestValidation;
import fr.melvania.android.ui.SolvencyForm;
import fr.melvania.android.ui.NotificationDialog;
import fr.melvania.android.ui.authentication.MonextWebView;
import fr.melvania.android.ui.OnlinePayments;
import fr.melvania.android.ui.OnlinePaymentFailure;
import fr.melvania.android.ui.OnlinePaymentValidationFailure;
import fr.melvania.android.ui.OnlinePaymentsCryptogramHelp;
import fr.melvania.android.ui.OnlinePaymentCardFilling;
import fr.melvania.android.ui.OnlinePaymentsSummary;
import fr.melvania.android.ui.PinByAppActivationWebView;
import fr.melvania.android.ui.PinByAppFragment;
import fr.melvania.android.ui.PinByAppFailure;
import fr.melvania.android.ui.AccountsAggregation;
import fr.melvania.android.ui.AccountAggregationWebView;
import fr.melvania.android.ui.AccountAggregationSuccess;
import fr.melvania.android.ui.AccountAggregationFailure;
import fr.melvania.android.ui.AccountAggregationBankNotFound;
import fr.melvania.android.ui.SolvencySuccess;
import fr.melvania.android.ui.SolvencyFailure;
import fr.melvania.android.ui.FinancialRequestFailure;
import fr.melvania.android.ui.PinByAppAuthFailure;
import fr.melvania.android.ui.PinByAppSplashScreen;
import fr.melvania.android.model.ThalesErrorConverter;
import fr.melvania.android.services.PinByAppService;
import fr.melvania.android.services.StrongAuthenticationChallengeService;
import fr.melvania.android.ui.authentication.StrongAuthentication;
import fr.melvania.android.ui.authentication.StrongAuthenticationMoreInfo;
import fr.melvania.android.ui.authentication.StrongAuthenticationFailure;
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationOnboarding;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveCurrentDeviceValidation;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceSuccess;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveDeviceValidation;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSettings;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationSuccess;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationWebview;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationFailure;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationEditBiometrySuccess;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationRemoveCurrentDeviceSuccess;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistrationHome;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistration;
import fr.melvania.android.ui.advantage.AdvantageAccountPromptNationality;
import fr.melvania.android.ui.advantage.AdvantageAccountTransfer;
import fr.melvania.android.ui.advantage.AdvantageAccountTransferFailure;
import fr.melvania.android.ui.advantage.AdvantageAccountTransferSuccess;
import fr.melvania.android.ui.advantage.AdvantageFailure;
import fr.melvania.android.ui.advantage.AdvantageHelp;
import fr.melvania.android.ui.advantage.AdvantageHelpCashback;
import fr.melvania.android.ui.advantage.AdvantageHelpCoupon;
import fr.melvania.android.ui.advantage.AdvantageHome;
import fr.melvania.android.ui.advantage.AdvantageUnsubscriptionFailure;
import fr.melvania.android.ui.advantage.AdvantageUnsubscriptionSuccess;
import fr.melvania.android.ui.advantage.detail.AdvantageOfferCoupon;
import fr.melvania.android.ui.advantage.history.AdvantageCashbackStatusHelp;
import fr.melvania.android.ui.advantage.history.AdvantageCashbackValidatedHelp;
import fr.melvania.android.ui.advantage.history.AdvantageHistory;
import fr.melvania.android.ui.advantage.detail.AdvantageOfferDetail;
import fr.melvania.android.ui.advantage.overview.AdvantageOverview;
import fr.melvania.android.ui.banner.PromotionalBannerList;
import fr.melvania.android.ui.dialog.PaymentByCheck;
import fr.melvania.android.ui.login.Login;
import fr.melvania.android.ui.login.LoginFraud;
import fr.melvania.android.ui.login.TermsAgreement;
import fr.melvania.android.ui.login.idPassword.LoginCardsOpposition;
import fr.melvania.android.ui.login.idPassword.LoginFailureHelp;
import fr.melvania.android.ui.login.idPassword.LoginHelp;
import fr.melvania.android.ui.login.idPassword.LoginIdPassword;
import fr.melvania.android.ui.login.idPassword.LoginWebView;
import fr.melvania.android.ui.login.splash.LoginSplash;
import fr.melvania.android.ui.maintenance.Maintenance;
import fr.melvania.android.ui.rooteddevice.RootedDevice;
import fr.melvania.android.ui.settings.Settings;
import fr.melvania.android.ui.document.EDocumentContent;
import fr.melvania.android.ui.document.EDocumentHome;
import fr.melvania.android.ui.document.EDocumentPDF;
import fr.melvania.android.services.document.DocumentService;
import fr.melvania.android.ui.SettingsFaq;
import fr.melvania.android.ui.SettingsFaqAnswer;
import fr.melvania.android.ui.SettingsFaqAnswerFailure;
import fr.melvania.android.ui.SettingsFaqFailure;
import fr.melvania.android.service.FaqService;
import fr.melvania.android.ui.settings.SettingsAboutAccessibility;
import fr.melvania.android.ui.settings.SettingsAboutLegalNotice;
import fr.melvania.android.ui.settings.SettingsAbout;
import fr.melvania.android.ui.settings.SettingsAddressHelp;
import fr.melvania.android.ui.settings.SettingsAdvanced;
import fr.melvania.android.ui.settings.SettingsAssistance;
import fr.melvania.android.ui.settings.SettingsBankInfoHelp;
import fr.melvania.android.ui.settings.SettingsCookiesPolicy;
import fr.melvania.android.ui.settings.SettingsHelpAndCookies;
import fr.melvania.android.ui.settings.SettingsPersonalInfos;
import fr.melvania.android.ui.settings.SettingsSecurity;
import fr.melvania.android.ui.settings.WalletPINModificationSuccess;
import fr.melvania.android.ui.settings.WalletLostPIN;
import fr.melvania.android.ui.settings.WalletBiometricPaymentActivation;
import fr.melvania.android.ui.settings.WalletBiometricPaymentPermission;
import fr.melvania.android.ui.settings.WalletBiometricPaymentSplashScreen;
import fr.melvania.android.ui.settings.WalletPINModificationSplashScreen;
import fr.melvania.android.ui.settings.WalletQuickPaymentSplashScreen;
import fr.melvania.android.ui.settings.WalletSettings;
import fr.melvania.android.ui.settings.noaddr.AccountNoAddressInfosHelp;
import fr.melvania.android.ui.settings.WalletQuickPaymentDeactivationSuccess;
import fr.melvania.android.ui.settings.WalletBiometricPaymentSuccess;
import fr.melvania.android.ui.authentication.WalletActivationWebview;
import fr.melvania.android.ui.authentication.WalletBiometricAuthSuccess;
import fr.melvania.android.ui.settings.SettingsPhoneHelp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import javax.inject.Provider;

import fr.melvania.android.services.cards.CpayCardsService;
import fr.melvania.android.ui.card.DigitalCardModification;
import fr.melvania.android.ui.cards.CardsFailure;
import fr.melvania.android.ui.wallet.WalletActivationFailure;
import fr.melvania.android.ui.wallet.WalletActivationSplashScreen;
import fr.melvania.android.ui.wallet.WalletActivationSuccess;
import fr.melvania.android.ui.wallet.WalletNFCActivation;
import fr.melvania.android.ui.wallet.WalletOnboarding;
import fr.melvania.android.ui.wallet.WalletPIN;
import fr.melvania.android.ui.wallet.WalletPinSuccess;
import fr.melvania.android.ui.wallet.WalletSecureKeyboard;
import fr.melvania.android.ui.settings.WalletLostPIN;
import fr.melvania.android.ui.wallet.WalletBiometricStrongAuthValidation;
import fr.melvania.android.ui.cards.CardsOpposition;
import fr.melvania.android.ui.cards.CardsOverview;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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
    /** Read by the quick payment splash's injector, which keeps nothing of it: the same tracker. */
    public final Provider<AnalyticsTracker> dependencyProvider;
    /** The OAuth2 tokens of the logged-in user, kept in the app's preferences. */
    public final Provider<AuthTokenManager> authTokenManagerProvider;
    /** The same tokens, under the name that the splash's injector reads. */
    public final Provider<AuthTokenManager> dynamicLinkServiceProvider;
    /** The REST client of the bank's API. */
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<PersonalService> personalServiceProvider;
    /** The app's settings read from its resources, the web logins' OAuth client among them. */
    public final Provider<ResourceStrings> envConfigProvider;
    /** The preferences, under the name that the web login's injector reads. */
    public final Provider<AppPreferences> appPreferencesProvider;
    /** The advantage programme's API, at the private base URL of its secrets. */
    public final Provider<CpayAdvantageService> advantageServiceProvider;
    /** The advantage programme's entry in the bank's secrets (its key id and base URLs), fetched once. */
    public final Provider<Secret> advantageSecretProvider;
    /** The account transactions' service that the revolving credit's transactions tab reads. */
    public final Provider<TransactionService> accountServiceProvider;
    /** Read by the transactions tab's injector, which keeps nothing of it: the remote feature flags. */
    public final Provider<RemoteFeatureFlags> fingerprintProvider;
    /** The expenses spreading's service, under the name that DataProcessorProvider reads. */
    public final Provider<ExpensesSpreadingService> expensesSpreadingRepository;
    /** The component itself, under the names that its dependency and descriptor providers read. */
    public final AppComponent dependencySource = this, dependencies = this, descriptorSource = this;
    /** The component itself, as the service and session providers read it (`ServiceProvider5`, `SessionProvider6`). */
    public final AppComponent serviceHolder = this, dependency = this;
    /** What the view models' constructors ask for, by type; made once. */
    private final Map<Class<?>, Provider<?>> bindings;

    public AppComponent(DataModule dataModule, EnrolmentModule enrolmentModule, CoreModule coreModule, Application application) {
        this.dataModule = dataModule;
        this.enrolmentModule = enrolmentModule;
        this.coreModule = coreModule;
        this.application = application;
        this.firebaseServiceProvider = singleton(RemoteFeatureFlags::new);
        this.appFeaturesProvider = singleton(() -> new AppFeatureProvider(features()));
        this.preferenceStoreProvider = singleton(() -> new AppPreferences(application));
        this.objectMapperProvider = singleton(dataModule::objectMapper);
        this.okHttpClientProvider = singleton(dataModule::okHttpClient);
        this.oAuthServiceProvider = singleton(() -> dataModule.retrofit(dataModule.baseUrl("https://api-auth.service.example/"),
                okHttpClientProvider.get(), objectMapperProvider.get()).create(OAuthService.class));
        this.accountOwnerProvider = singleton(AccountViewModelFactory.Owner::new);
        this.retrofitCallAdapter = singleton(() -> new AnalyticsTracker(application, preferenceStoreProvider.get()));
        this.authTokenManagerProvider = singleton(() -> new AuthTokenManager(oAuthServiceProvider.get(),
                preferenceStoreProvider.get(), objectMapperProvider.get()));
        this.dependencyProvider = retrofitCallAdapter;
        this.dynamicLinkServiceProvider = authTokenManagerProvider;
        this.retrofitProvider = singleton(() -> dataModule.retrofit(dataModule.baseUrl("https://api.service.example/"),
                okHttpClientProvider.get().newBuilder()
                        // The bank's API takes the logged-in user's access token; a 401 ends the session.
                        .addInterceptor(new OAuthInterceptor(preferenceStoreProvider.get()))
                        .addInterceptor(new OAuth401Interceptor(authTokenManagerProvider.get(), preferenceStoreProvider.get()))
                        .build(),
                objectMapperProvider.get()));
        this.envConfigProvider = singleton(() -> new ResourceStrings(application));
        this.appPreferencesProvider = preferenceStoreProvider;
        this.personalServiceProvider = singleton(() -> (PersonalService) new PersonalServiceProvider(enrolmentModule, retrofitProvider::get).get());
        this.advantageSecretProvider = singleton(this::advantageSecret);
        this.advantageServiceProvider = singleton(() -> retrofitProvider.get().newBuilder()
                .baseUrl(advantageSecretProvider.get().getPrivateBaseURL()).build().create(CpayAdvantageService.class));
        this.bindings = bindings();
        this.accountServiceProvider = () -> binding(TransactionService.class);
        this.fingerprintProvider = firebaseServiceProvider;
        this.expensesSpreadingRepository = () -> binding(ExpensesSpreadingService.class);
    }

    /** The app's optional features, under the keys that FeatureProviders reads. */
    private Map<String, FeatureModule> features() {
        Map<String, FeatureModule> map = new HashMap<>();
        map.put("ExpensesSpreadingFeatureProvider", new ExpensesSpreadingFeature(firebaseServiceProvider.get()));
        map.put("FaqFeatureProvider", new FaqFeature(firebaseServiceProvider.get()));
        map.put("FinancialRequestFeatureProvider", (FeatureModule) new FirebaseServiceFactory(firebaseServiceProvider::get).get());
        map.put("SolvencyFeatureProvider", new SolvencyFeature(firebaseServiceProvider.get()));
        map.put("CashTransferFeatureProvider", new CashTransferFeature(buildServiceMap(this), firebaseServiceProvider.get()));
        map.put("DtsTransferFeatureProvider", new DtsTransferFeature(firebaseServiceProvider.get()));
        map.put("WithdrawalModulationFeatureProvider", (FeatureModule) new ProvidedViewModelFactory(() -> buildServiceMap(this), firebaseServiceProvider::get).get());
        map.put("ReportFeatureProvider", new ReportFeature(firebaseServiceProvider.get()));
        map.put("OnlinePaymentFeatureProvider", new OnlinePaymentFeature(firebaseServiceProvider.get()));
        map.put("CreditRequestsFeatureProvider", new CreditRequestsFeature(firebaseServiceProvider.get()));
        map.put("PinByAppFeatureProvider", (FeatureModule) new FirebaseViewModelProvider2(() -> buildServiceMap(this), firebaseServiceProvider::get).get());
        map.put("UpdateVatCardFeatureProvider", new VatCardFeature(buildServiceMap(this), firebaseServiceProvider.get()));
        return map;
    }

    /** The secrets (settings/v1) are Base64 JSON; the advantage entry's id is the KeyId of its public API. */
    private Secret advantageSecret() {
        SecretsService service = retrofitProvider.get().create(SecretsService.class);
        byte[] json = android.util.Base64.decode(service.secretsList().blockingFirst(), android.util.Base64.DEFAULT);
        try {
            for (Secret secret : objectMapperProvider.get().readValue(json, Secrets.class).getValues()) {
                if (secret.getServiceName().equals("advantage")) {
                    preferenceStoreProvider.get().setUniversesFilter(secret.getId());
                    return secret;
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Unreadable secrets", e);
        }
        throw new IllegalStateException("No advantage service in the secrets");
    }

    /** The entry of the bank's secrets (settings/v1) under a service name. */
    private Secret secret(String serviceName) {
        byte[] json = android.util.Base64.decode(retrofitProvider.get().create(SecretsService.class).secretsList().blockingFirst(),
                android.util.Base64.DEFAULT);
        try {
            for (Secret secret : objectMapperProvider.get().readValue(json, Secrets.class).getValues()) {
                if (secret.getServiceName().equals(serviceName)) return secret;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Unreadable secrets", e);
        }
        throw new IllegalStateException("No " + serviceName + " service in the secrets");
    }

    private Map<Class<?>, Provider<?>> bindings() {
        Map<Class<?>, Provider<?>> map = new HashMap<>();
        map.put(Context.class, () -> application);
        map.put(Application.class, () -> application);
        map.put(MelvaniaApplication.class, () -> application);
        map.put(DataModule.class, () -> dataModule);
        map.put(AppPreferences.class, preferenceStoreProvider);
        map.put(ObjectMapper.class, objectMapperProvider);
        map.put(OAuthService.class, oAuthServiceProvider);
        map.put(RemoteFeatureFlags.class, firebaseServiceProvider);
        map.put(AnalyticsTracker.class, retrofitCallAdapter);
        map.put(AuthTokenManager.class, authTokenManagerProvider);
        map.put(PersonalService.class, personalServiceProvider);
        map.put(ResourceStrings.class, envConfigProvider);
        map.put(AccountService.class, singleton(() -> retrofitProvider.get().create(AccountService.class)));
        map.put(TransactionService.class, singleton(() -> retrofitProvider.get().create(TransactionService.class)));
        map.put(InsuranceService.class, singleton(() -> retrofitProvider.get().create(InsuranceService.class)));
        map.put(PersonalLoanService.class, singleton(new LoanServiceProvider(new PersonalLoanModule(), (TypedProvider) retrofitProvider::get)::get));
        map.put(CpayAdvantageService.class, advantageServiceProvider);
        map.put(OnlinePaymentService.class, singleton(() -> retrofitProvider.get().create(OnlinePaymentService.class)));
        map.put(ViewStateHolder.class, () -> new ViewStateHolder(new ErrorCodeMapper()));
        map.put(PublicCpayAdvantageService.class, singleton(() -> retrofitProvider.get().newBuilder()
                .baseUrl(advantageSecretProvider.get().getPublicBaseURL()).build().create(PublicCpayAdvantageService.class)));
        // The view models that the first commit's own providers make.
        map.put(AdvantageOverviewContentViewModel.class, () -> new ViewModelFactoryProvider(() -> application,
                (TypedProvider) () -> map.get(CpayAdvantageService.class).get(),
                (TypedProvider) () -> map.get(PublicCpayAdvantageService.class).get(), (TypedProvider) preferenceStoreProvider::get).get());
        map.put(EnrolmentViewModel.class, () -> new EnrolmentHandlerFactory((TypedProvider) () -> map.get(EnrolmentService.class).get(),
                (TypedProvider) () -> application).get());
        map.put(CardFormViewModel.class, CardFormViewModelProvider.InstanceHolder.INSTANCE);
        map.put(ExpensesViewModel.class, () -> new ExpensesViewModelFactory((TypedProvider) () -> map.get(ExpensesSpreadingService.class).get(),
                (TypedProvider) personalServiceProvider::get, (TypedProvider) () -> application, (TypedProvider) retrofitCallAdapter::get).get());
        map.put(CompaniesService.class, singleton(() -> retrofitProvider.get().create(CompaniesService.class)));
        map.put(FinancialRequestService.class, singleton(() -> (FinancialRequestService) new FinancialRequestServiceFactory(retrofitProvider::get).get()));
        map.put(SolvencyService.class, singleton(() -> (SolvencyService) new SolvencyServiceProvider(retrofitProvider::get).get()));
        map.put(FeatureProviders.class, appFeaturesProvider);
        map.put(EnrolmentService.class, singleton(() -> (EnrolmentService) new EnrolmentService_Factory(enrolmentModule, retrofitProvider::get).get()));
        map.put(AppFeatureProvider.class, appFeaturesProvider);
        map.put(CashTransferService.class, singleton(() -> onFirstCall(CashTransferService.class)));
        map.put(DtsTransferService.class, singleton(() -> onFirstCall(DtsTransferService.class)));
        map.put(PaymentModulationService.class, singleton(() -> onFirstCall(PaymentModulationService.class)));
        map.put(FinancialRequestService.class, singleton(() -> (FinancialRequestService) new FinancialRequestServiceFactory(retrofitProvider::get).get()));
        map.put(SolvencyService.class, singleton(() -> (SolvencyService) new SolvencyServiceProvider(retrofitProvider::get).get()));
        map.put(CreditRequestsService.class, singleton(() -> retrofitProvider.get().create(CreditRequestsService.class)));
        map.put(ExpensesSpreadingService.class, singleton(() -> retrofitProvider.get().create(ExpensesSpreadingService.class)));
        map.put(ReportService.class, singleton(() -> retrofitProvider.get().create(ReportService.class)));
        map.put(FenlenixServiceWrapper.class, singleton(() -> (FenlenixServiceWrapper) new FenlenixServiceFactory(new FenlenixModule(),
                () -> application, envConfigProvider::get, preferenceStoreProvider::get, objectMapperProvider::get,
                () -> new AuthHeaderInterceptor(envConfigProvider.get()), Optional::empty, firebaseServiceProvider::get).get()));
        map.put(StrongAuthenticationChallengeService.class, singleton(() -> retrofitProvider.get().create(StrongAuthenticationChallengeService.class)));
        map.put(MastercardPresenter.class, singleton(() -> new MastercardPresenter(idcmClient())));
        map.put(PinByAppService.class, singleton(() -> onFirstCall(PinByAppService.class)));
        map.put(CpayCardsService.class, singleton(() -> retrofitProvider.get().create(CpayCardsService.class)));
        map.put(UpdateVatCardService.class, singleton(() -> onFirstCall(UpdateVatCardService.class)));
        Provider<WalletConnector> walletConnector = singleton(WalletConnector::new);
        map.put(WalletConnector.class, walletConnector);
        map.put(WelvivikErrorConverter.class, WelvivikErrorConverter::new);
        map.put(ProvisioningController.class, singleton(ProvisioningController::new));
        map.put(WalletAuthenticationService.class, singleton(() -> new WalletAuthenticationService(walletConnector.get())));
        map.put(DocumentService.class, singleton(() -> retrofitProvider.get().create(DocumentService.class)));
        // The FAQ's knowledge base (Genesys), at the base URL of its entry in the bank's secrets.
        map.put(FaqService.class, singleton(() -> {
            preferenceStoreProvider.get().baseUrl = secret("genesys").getBaseURL();
            GenesysAuthModule authenticator = new GenesysAuthModule(new GenesysLoginServiceFactory(Retrofit.Builder::new,
                    preferenceStoreProvider::get, new LoggingInterceptorProvider()), preferenceStoreProvider);
            return (FaqService) new FaqServiceProvider(new GenesysRetrofitProvider((TypedProvider) () -> okHttpClientProvider.get().newBuilder(),
                    (TypedProvider) objectMapperProvider::get, authenticator), (TypedProvider) preferenceStoreProvider::get).get();
        }));
        return map;
    }

    /**
     * The card cloud's strong-authentication (IDCM) client, over the card-cloud client that
     * FenlenixServiceFactory makes: its address is the IDCM server's setting (misUrl), else the
     * cloud's own, under the path of the cloud's IDCM routes. Its push processor
     * (IdcmNotificationProcessor) reads the pushes that the messaging service hands it.
     */
    private IdcmClient idcmClient() {
        ResourceStrings envConfig = envConfigProvider.get();
        // The ID Check SDK's account store reads the application context that its client is made with.
        AppContext.setContext(application);
        IdcmConfiguration.IdcmConfigurationBuilder builder = new IdcmConfiguration.IdcmConfigurationBuilder();
        builder.url = okhttp3.HttpUrl.get(envConfig.misUrl.isEmpty() ? envConfig.baseUrl : envConfig.misUrl);
        builder.tenantCode = envConfig.tenantCode;
        builder.basePathSegment = "bnppidcm";
        ServiceConfig serviceConfig = new ServiceConfig(binding(FenlenixServiceWrapper.class).getRestClient());
        IdcmConfiguration configuration = new IdcmConfiguration(builder);
        // The ID Check SDK's client that the pushes' payloads go to: the SDK's service (its stand-in) and the API.
        serviceConfig.idCheckService = new IdCheckClient(IdCheckService.instance, new EnrollmentApi(serviceConfig, configuration));
        return new AccountApiImpl(serviceConfig, configuration, new IdcmNotificationProcessor(serviceConfig, configuration,
                new EnrollmentStatusRepository(serviceConfig, configuration, new NicknameStore()), new NotificationActionHandler()));
    }

    /** The instance bound to a type, as the injectors hand it to the screens' @Inject fields. */
    public <T> T binding(Class<T> type) {
        return type.cast(bindings.get(type).get());
    }

    /**
     * A REST service made on its first call: the features make their view models as the application
     * starts, before the bank's address is read.
     */
    @SuppressWarnings("unchecked")
    private <T> T onFirstCall(Class<T> type) {
        Provider<T> service = singleton(() -> retrofitProvider.get().create(type));
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.invoke(service.get(), args));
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
        map.put(fr.melvania.android.services.NotificationBroadcaster.class, () -> f -> (AndroidInjector<Object>) instance -> {
            fr.melvania.android.services.NotificationBroadcaster service = (fr.melvania.android.services.NotificationBroadcaster) instance;
            service.androidInjector = buildActivityInjector();
            service.masterCardService = binding(MastercardPresenter.class);
            service.fenlenixService = binding(FenlenixServiceWrapper.class);
            service.appFeatureProvider = appFeaturesProvider.get();
        });
        map.put(Maintenance.class, () -> new MaintenanceInjectorFactory(this));
        map.put(RootedDevice.class, () -> new RootedDeviceSubcomponentFactory(this));
        map.put(LoginSplash.class, () -> splash -> new LoginSplashInjector(this));
        map.put(TermsAgreement.class, () -> new TermsAgreementInjectorFactory(this));
        map.put(LoginIdPassword.class, () -> login -> new LoginIdPasswordMembersInjector(this));
        map.put(LoginWebView.class, () -> login -> new LoginWebViewMembersInjector(this));
        map.put(LoginFraud.class, () -> new LoginFraudInjectorFactory(this));
        map.put(LoginFailureHelp.class, () -> (AndroidInjector.Factory<?>) new LoginFailureSubcomponentFactoryProvider(this).get());
        screen(map, LoginHelp.class, help -> help.viewModelFactory = buildServiceMap(this));
        map.put(LoginCardsOpposition.class, () -> f -> new LoginCardsOppositionMembersInjector(this));
        map.put(NotificationDialog.class, () -> new NotificationDialogInjectorFactory(this));
        map.put(Home.class, () -> home -> new HomeMembersInjector(this));
        screen(map, HomeOnboarding.class, onboarding -> onboarding.viewModelFactory = buildServiceMap(this));
        map.put(CustomerServices.class, () -> f -> (AndroidInjector<Object>) instance -> ((CustomerServices) instance).injector = buildActivityInjector());
        map.put(AccountDetailsFragment.class, () -> f -> (AndroidInjector<Object>) instance -> {
            AccountDetailsFragment fragment = (AccountDetailsFragment) instance;
            fragment.injector = buildActivityInjector();
            fragment.factory = buildServiceMap(this);
            fragment.appFeatureProvider = appFeaturesProvider.get();
        });
        map.put(OnlinePayments.class, () -> f -> new OnlinePaymentsInjector(this));
        map.put(OnlinePaymentsSummary.class, () -> new OnlinePaymentsSummarySubcomponentFactory(this));
        map.put(OnlinePaymentsCryptogramHelp.class, () -> new OnlinePaymentsCryptogramHelpSubcomponentFactory(this));
        map.put(OnlinePaymentFailure.class, (Provider) new OnlinePaymentFailureInjectorProvider(this));
        map.put(OnlinePaymentValidationFailure.class, () -> f -> new OnlinePaymentValidationFailureMembersInjector(this));
        screen(map, OnlinePaymentCardFilling.class, fragment -> fragment.factory = buildServiceMap(this));
        map.put(fr.melvania.android.ui.OnlinePaymentSplashscreen.class, () -> f -> (AndroidInjector<Object>) instance -> {
            fr.melvania.android.ui.OnlinePaymentSplashscreen fragment = (fr.melvania.android.ui.OnlinePaymentSplashscreen) instance;
            fragment.a_5 = buildActivityInjector();
            fragment.factory = buildServiceMap(this);
        });
        map.put(fr.melvania.android.ui.OnlinePaymentSuccess.class, () -> f -> new OnlinePaymentMembersInjector(this));
        map.put(fr.melvania.android.ui.OnlinePaymentWebview.class, () -> f -> (AndroidInjector<Object>) instance -> {
            fr.melvania.android.ui.OnlinePaymentWebview webView = (fr.melvania.android.ui.OnlinePaymentWebview) instance;
            webView.androidInjector = buildActivityInjector();
            webView.viewModelFactory = buildServiceMap(this);
        });
        map.put(AccountEligibilityFragment.class, () -> f -> (AndroidInjector<Object>) instance -> {
            AccountEligibilityFragment fragment = (AccountEligibilityFragment) instance;
            fragment.injector = buildActivityInjector();
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.appFeatureProvider = appFeaturesProvider.get();
        });
        map.put(ClickCallbacks.class, () -> page -> new CoreMembersInjector(this));
        map.put(PaymentByCheck.class, () -> new PaymentByCheckInjectorFactory(this));
        map.put(PromotionalBannerList.class, () -> new BannerInjectorFactory(this));
        screen(map, StrongAuthentication.class, fragment -> {
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.enrolmentService = (EnrolmentService) bindings.get(EnrolmentService.class).get();
        });
        map.put(StrongAuthenticationMoreInfo.class, () -> new StrongAuthenticationMoreInfoInjectorFactory(this));
        map.put(StrongAuthenticationFailure.class, () -> new StrongAuthenticationFailureInjectorFactory(this));
        map.put(StrongAuthenticationSettings.class, () -> new AuthenticationInjectorFactory(this));
        map.put(MonextWebView.class, () -> (AndroidInjector.Factory<?>) new WebViewFactoryProvider(this).get());
        map.put(PinByAppReminderFragment.class, () -> fragment -> new ViewMembersInjector(this));
        map.put(PinByAppSplashScreen.class, () -> (AndroidInjector.Factory<?>) new PinByAppSplashScreenFactoryProvider(this).get());
        map.put(PinByAppActivationWebView.class, () -> (AndroidInjector.Factory<?>) new PinByAppActivationWebViewInjectorFactoryProvider(this).get());
        map.put(PinByAppFragment.class, () -> fragment -> new PinByAppFragmentMembersInjector(this));
        map.put(PinByAppFailure.class, () -> f -> new PinByAppFailureMembersInjector(this));
        map.put(AccountsAggregation.class, () -> new AccountsAggregationInjectorFactory(this));
        map.put(AccountAggregationWebView.class, () -> f -> (AndroidInjector<Object>) instance -> {
            AccountAggregationWebView webView = (AccountAggregationWebView) instance;
            webView.androidInjector = buildActivityInjector();
            webView.viewModelFactory = buildServiceMap(this);
        });
        map.put(AccountAggregationSuccess.class, () -> (AndroidInjector.Factory) new AccountAggregationSuccessInjectorFactory(this));
        map.put(AccountAggregationFailure.class, () -> (AndroidInjector.Factory<?>) new AccountAggregationFailureFactoryProvider(this).get());
        map.put(AccountAggregationBankNotFound.class, () -> new BankNotFoundSubcomponentFactory(this));
        map.put(SolvencySuccess.class, () -> new SolvencySuccessSubcomponentFactory(this));
        map.put(SolvencyFailure.class, () -> new SolvencyFailureComponentFactory(this));
        map.put(FinancialRequestFailure.class, () -> new FinancialRequestFailureInjectorFactory(this));
        map.put(PinByAppAuthFailure.class, () -> new PinByAppAuthFailureInjectorFactory(this));
        map.put(BiometricAuthenticationSettings.class, () -> new BiometricAuthenticationSettingsInjectorFactory(this));
        map.put(BiometricAuthenticationOnboarding.class, () -> new BiometricOnboardingInjectorFactory(this));
        map.put(BiometricAuthenticationRemoveDeviceValidation.class, () -> f -> new BiometricRemoveDeviceInjector(this));
        screen(map, BiometricAuthenticationRemoveCurrentDeviceValidation.class, fragment -> fragment.viewModelFactory = buildServiceMap(this));
        map.put(BiometricAuthenticationRemoveDeviceSuccess.class, () -> new BiometricRemoveDeviceSuccessInjectorFactory(this));
        map.put(BiometricAuthenticationSuccess.class, () -> f -> new BiometricAuthenticationInjector(this));
        map.put(BiometricAuthenticationDeviceRegistrationHome.class, () -> new BiometricRegistrationInjectorFactory(this));
        map.put(BiometricAuthenticationWebview.class, () -> f -> (AndroidInjector<Object>) instance -> {
            BiometricAuthenticationWebview fragment = (BiometricAuthenticationWebview) instance;
            fragment.androidInjector = buildActivityInjector();
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.envConfig = envConfigProvider.get();
            fragment.appPreferences = appPreferencesProvider.get();
        });
        screen(map, BiometricAuthenticationFailure.class, fragment -> { });
        screen(map, BiometricAuthenticationEditBiometrySuccess.class, fragment -> { });
        screen(map, BiometricAuthenticationRemoveCurrentDeviceSuccess.class, fragment -> { });
        screen(map, BiometricAuthenticationDeviceRegistration.class, fragment -> fragment.viewModelFactory = buildServiceMap(this));
        screen(map, ExpensesSpreadingFragment.class, fragment -> {
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.owner = accountOwnerProvider.get();
            fragment.coordinator = appFeaturesProvider.get();
        });
        map.put(ExpensesSpreadingSplashScreen.class, () -> splash -> new SplashScreenInjector(this));
        map.put(ExpensesSpreadingSelection.class, () -> selection -> new ExpensesSpreadingSelectionInjector(this));
        map.put(ExpensesSpreadingPeriodSelection.class, () -> period -> new ExpensesSpreadingPeriodSelectionInjector(this));
        map.put(Settings.class, () -> new SettingsInjectorFactory(this));
        map.put(ContractInfo.class, () -> new ContractInfoInjectorFactory(this));
        map.put(CreditRequestsList.class, () -> f -> (AndroidInjector<Object>) instance -> {
            CreditRequestsList fragment = (CreditRequestsList) instance;
            fragment.androidInjector = buildActivityInjector();
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.trackingService = retrofitCallAdapter.get();
        });
        screen(map, SavHome.class, fragment -> {
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.appFeatureProvider = appFeaturesProvider.get();
        });
        map.put(SavHelp.class, () -> f -> (AndroidInjector<Object>) instance -> {
            SavHelp sheet = (SavHelp) instance;
            sheet.androidInjector = buildActivityInjector();
            sheet.trackingService = retrofitCallAdapter.get();
        });
        map.put(TransactionPaymentHome.class, () -> new TransactionPaymentHomeInjectorFactory(this));
        map.put(TransactionPaymentPrompt.class, () -> new TransactionPaymentPromptInjectorFactory(this));
        map.put(TransactionPaymentSuccess.class, () -> (AndroidInjector.Factory) new TransactionPaymentSuccessInjectorFactory(this));
        map.put(TransactionPaymentError.class, () -> new TransactionPaymentErrorInjector(this));
        map.put(Screen.class, () -> f -> (AndroidInjector<Object>) instance -> {
            Screen fragment = (Screen) instance;
            fragment.androidInjector = buildActivityInjector();
            fragment.viewModelFactory = buildServiceMap(this);
        });
        map.put(SettingsAssistance.class, () -> new SettingsAssistanceComponentFactory(this));
        map.put(SettingsPhoneHelp.class, () -> new SettingsPhoneHelpInjectorFactory(this));
        map.put(SettingsAddressHelp.class, () -> new SettingsAddressHelpInjectorFactory(this));
        map.put(SettingsAbout.class, () -> new SettingsAboutInjectorFactory(this));
        map.put(SettingsPersonalInfos.class, () -> new SettingsPersonalInfosInjectorFactory(this));
        map.put(SettingsSecurity.class, () -> new SettingsSecurityInjectorFactory(this));
        map.put(WalletPINModificationSuccess.class, () -> new WalletPINModificationSuccessInjector(this));
        map.put(WalletLostPIN.class, () -> f -> new WalletLostPinInjector(this));
        map.put(WalletBiometricPaymentActivation.class, () -> f -> new WalletBiometricPaymentActivationInjector(this));
        map.put(WalletBiometricPaymentPermission.class, () -> new WalletBiometricPaymentPermissionComponentFactory(this));
        map.put(WalletQuickPaymentDeactivationSuccess.class, () -> f -> new WalletQuickPaymentDeactivationSuccessInjector(this));
        map.put(WalletBiometricPaymentSuccess.class, () -> new WalletSuccessInjectorFactory(this));
        map.put(WalletSettings.class, () -> new WalletSettingsInjector(this));
        map.put(AccountNoAddressInfosHelp.class, () -> new AccountNoAddressInfosHelpInjectorFactory(this));
        map.put(WalletBiometricPaymentSplashScreen.class, () -> f -> new WalletBiometricPaymentSplashScreenInjector(this));
        map.put(WalletPINModificationSplashScreen.class, () -> new WalletPinModificationSplashInjectorFactory(this));
        map.put(WalletQuickPaymentSplashScreen.class, () -> new WalletSplashInjectorFactory(this));
        map.put(WalletActivationSplashScreen.class, () -> new WalletActivationSplashInjectorFactory(this));
        map.put(WalletActivationWebview.class, () -> new WalletActivationWebviewInjector(this));
        map.put(WalletBiometricAuthSuccess.class, () -> f -> new WalletBiometricAuthSuccessInjector(this));
        map.put(SettingsBankInfoHelp.class, () -> page -> new SettingsBankInfoHelp_MembersInjector(this));
        map.put(SettingsAdvanced.class, () -> new SettingsAdvancedInjectorFactory(this));
        map.put(SettingsAboutAccessibility.class, () -> page -> new SettingsAboutAccessibilityInjector(this));
        map.put(SettingsAboutLegalNotice.class, () -> new SettingsAboutLegalNoticeInjectorFactory(this));
        map.put(SettingsHelpAndCookies.class, () -> (AndroidInjector.Factory<?>) new SettingsHelpAndCookiesFactoryProvider(this).get());
        map.put(SettingsCookiesPolicy.class, () -> (AndroidInjector.Factory<?>) new SettingsCookiesPolicySubcomponentFactoryProvider(this).get());
        map.put(SettingsFaq.class, () -> (AndroidInjector.Factory<?>) new SettingsFaqInjectorFactoryProvider(this).get());
        map.put(SettingsFaqAnswer.class, () -> new SettingsFaqAnswerInjectorFactory(this));
        screen(map, SettingsFaqFailure.class, fragment -> { });
        map.put(SettingsFaqAnswerFailure.class, () -> new SettingsFaqAnswerFailureInjectorFactory(this));
        screen(map, EDocumentHome.class, home -> home.factory = buildServiceMap(this));
        map.put(EDocumentContent.class, () -> f -> (AndroidInjector) new DocumentActivityMembersInjector(this));
        map.put(EBillingSubscriptionFragment.class, () -> f -> new FormMembersInjector(this));
        screen(map, MailboxFragment.class, mails -> {
            mails.viewModelFactory = buildServiceMap(this);
            mails.owner = accountOwnerProvider.get();
        });
        map.put(fr.melvania.android.ui.document.EDocumentFailure.class, () -> new EDocumentFailureFactory(this));
        map.put(EDocumentPDF.class, () -> new DocumentPdfInjectorFactory(this));
        map.put(TransactionsOverview.class, () -> new TransactionsOverviewComponentFactory(this));
        map.put(PersonalLoanDetails.class, () -> new PersonalLoanDetailsInjectorFactory(this));
        map.put(InsuranceDetail.class, () -> new InsuranceDetailInjectorFactory(this));
        map.put(TransactionsFragment.class, () -> (AndroidInjector.Factory<?>) new DialogSubcomponentFactoryProvider(this).get());
        map.put(PendingTransactionListView.class, () -> new PendingTransactionInjectorFactory(this));
        map.put(AccountOverviewFragment.class, () -> new FragmentInjectorFactory(this));
        map.put(AccountOverviewFragment3.class, () -> f -> new ActivityInjector2(this));
        map.put(AccountOverviewFragment2.class, () -> f -> (AndroidInjector<Object>) instance -> {
            ((AccountOverviewFragment2) instance).injector = buildActivityInjector();
            ((AccountOverviewFragment2) instance).appFeatureProvider = appFeaturesProvider.get();
        });
        map.put(AccountDetailFragment.class, () -> f -> (AndroidInjector<Object>) instance -> {
            ((AccountDetailFragment) instance).injector = buildActivityInjector();
            ((AccountDetailFragment) instance).factory = buildServiceMap(this);
        });
        screen(map, RevolvingCreditDetails.class, fragment -> {
            fragment.owner = accountOwnerProvider.get();
            fragment.viewModelFactory = buildServiceMap(this);
        });
        map.put(FinancialRequestFragment.class, () -> new FinancialRequestFragmentFactory(this));
        map.put(FinancialRequestStep1.class, () -> step -> new FinancialRequestStep1MembersInjector(this));
        screen(map, FinancialRequestStep2.class, fragment -> {
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.owner = accountOwnerProvider.get();
            fragment.fragmentFactory = new Step2FragmentFactory();
        });
        screen(map, FinancialRequestStep3.class, fragment -> {
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.owner = accountOwnerProvider.get();
        });
        map.put(FinancialRequestValidation.class, () -> step -> new FinancialRequestValidationInjector(this));
        map.put(SolvencyForm.class, () -> form -> new SolvencyForm_MembersInjector(this));
        map.put(WarningBottomDialog.class, () -> new AppInjectorFactory(this));
        map.put(CashTransferEntryPoint.class, () -> f -> new CashTransferEntryPointInjector(this));
        map.put(CashTransferInfo.class, (Provider) new CashTransferInfoFactoryProvider(this));
        map.put(CashTransferSuccess.class, (Provider) new CashTransferSuccessInjectorFactoryProvider(this));
        screen(map, CashTransferAmountSelection.class, amount -> amount.viewModelFactory = buildServiceMap(this));
        screen(map, CashTransferResult.class, result -> result.viewModelFactory = buildServiceMap(this));
        map.put(CashTransferFailure.class, () -> f -> new CashTransferFailureMembersInjector(this));
        screen(map, AccountDetailFragment2.class, entry -> entry.viewModelFactory = buildServiceMap(this));
        screen(map, AccountOverviewFragment4.class, entry -> entry.viewModelFactory = buildServiceMap(this));
        map.put(DtsTransferSelection.class, () -> new DtsTransferSelectionInjectorFactory(this));
        map.put(DtsTransferResult.class, () -> f -> new DtsTransferResultMembersInjector(this));
        screen(map, DtsTransferSuccess.class, success -> success.viewModelFactory = buildServiceMap(this));
        map.put(DtsTransferFailure.class, () -> f -> new DtsTransferFailureInjector(this));
        screen(map, ModulationAmountSelection.class, amount -> amount.viewModelFactory = buildServiceMap(this));
        map.put(ModulationPaymentResult.class, (Provider) new ModulationPaymentResultInjectorFactoryProvider(this));
        map.put(ModulationPaymentSuccess.class, () -> f -> new ModulationPaymentSuccessInjector(this));
        map.put(WithdrawalModulationFailure.class, () -> new WithdrawalModulationFailureInjectorFactory(this));
        map.put(ReportEntryPoint.class, () -> new ReportEntryPointSubcomponentFactory(this));
        screen(map, ReportMonthlyPaymentHome.class, fragment -> fragment.serviceMap = buildServiceMap(this));
        map.put(ReportMonthlyPaymentSimulation.class, () -> f -> new ReportMonthlyPaymentSimulationInjector(this));
        screen(map, ReportMonthlyPaymentSuccess.class, fragment -> fragment.serviceMap = buildServiceMap(this));
        map.put(ReportMonthlyPaymentFailure.class, () -> f -> new ReportMonthlyPaymentFailureInjector(this));
        map.put(ReportMonthlyPaymentSubmitFailure.class, () -> new ReportSubmitFailureInjectorFactory(this));
        map.put(AdvantageHome.class, () -> new AdvantageHomeInjectorFactory(this));
        map.put(AdvantageOverview.class, () -> new AdvantageOverviewInjectorFactory(this));
        screen(map, AdvantageListFragment.class, fragment -> {
            fragment.cpayAdvantageService = advantageServiceProvider.get();
            fragment.viewModelFactory = buildServiceMap(this);
            fragment.owner = accountOwnerProvider.get();
        });
        screen(map, AdvantageHistory.class, history -> history.factory = buildServiceMap(this));
        screen(map, AdvantageHistoryTabFragment.class, page -> page.factory = buildServiceMap(this));
        map.put(AdvantageCashbackValidatedHelp.class, () -> new CashbackHelpInjectorFactory(this));
        map.put(AdvantageCashbackStatusHelp.class, () -> f -> new CashbackStatusHelpInjector(this));
        screen(map, AdvantageAccountTransfer.class, transfer -> transfer.viewmodelFactory = buildServiceMap(this));
        map.put(AdvantageAccountPromptNationality.class, () -> new NationalityPromptInjectorFactory(this));
        map.put(AdvantageHelp.class, () -> new AdvantageHelpInjectorFactory(this));
        screen(map, AdvantageUnsubscriptionSuccess.class, result -> result.factory = buildServiceMap(this));
        map.put(AdvantageUnsubscriptionFailure.class, () -> f -> new UnsubscriptionFailureInjector(this));
        map.put(AdvantageAccountTransferSuccess.class, () -> new AccountTransferSuccessInjectorFactory(this));
        map.put(AdvantageFailure.class, () -> new ActivityComponentFactory(this));
        map.put(AdvantageAccountTransferFailure.class, () -> f -> (AndroidInjector) new AdvantageAccountTransferFailureInjector(this));
        map.put(AdvantageOfferDetail.class, () -> f -> (AndroidInjector) new AdvantageOfferDetailInjector(this));
        map.put(AdvantageOfferCoupon.class, () -> new AdvantageOfferCouponInjectorFactory(this));
        map.put(AdvantageHelpCoupon.class, () -> new AdvantageHelpCouponInjectorFactory(this));
        map.put(AdvantageHelpCashback.class, () -> f -> (AndroidInjector<Object>) instance -> {
            AdvantageHelpCashback help = (AdvantageHelpCashback) instance;
            help.androidInjector = buildActivityInjector();
            help.trackingService = retrofitCallAdapter.get();
        });
        map.put(CardsOverview.class, () -> new CardsOverviewInjectorFactory(this));
        map.put(CardsOverviewFragment.class, () -> f -> new CardsOverviewFragmentInjector(this));
        map.put(CardsFailure.class, () -> new CardsFailureInjectorFactory(this));
        map.put(CardsOpposition.class, () -> f -> new CardsOppositionInjector(this));
        map.put(CardTheftFragment.class, () -> f -> new CardsOppositionInjector(this));
        map.put(FraudDeclarationFragment.class, () -> f -> new CardsOppositionInjector(this));
        map.put(DigitalCardModification.class, () -> f -> new WorkflowFragmentInjector(this));
        map.put(WalletNFCActivation.class, () -> new WalletNFCActivationInjectorFactory(this));
        map.put(WalletPinSuccess.class, () -> f -> new WorkflowFragmentInjector(this));
        map.put(WalletBiometricStrongAuthValidation.class, () -> f -> new WalletValidationInjector(this));
        map.put(WalletPIN.class, () -> f -> new WalletPinInjector(this));
        map.put(WalletSecureKeyboard.class, () -> new SecureKeyboardInjectorFactory(this));
        map.put(fr.melvania.android.ui.transactions.CpayTransactionPayment.class, () -> (AndroidInjector.Factory<?>) new CpayTransactionPaymentFactoryProvider(this).get());
        map.put(WalletActivationSuccess.class, () -> new WalletActivationSuccessInjectorFactory(this));
        map.put(WalletActivationFailure.class, () -> (AndroidInjector.Factory<?>) new WalletActivationFailureInjectorFactoryProvider(this).get());
        map.put(WalletOnboarding.class, () -> (AndroidInjector.Factory<?>) new WalletOnboardingInjectorFactoryProvider(this).get());
        map.put(UpdateVatCardSplashScreen.class, () -> f -> (AndroidInjector<Object>) instance -> {
            UpdateVatCardSplashScreen splash = (UpdateVatCardSplashScreen) instance;
            splash.a_5 = buildActivityInjector();
            splash.factory = buildServiceMap(this);
        });
        map.put(UpdateVatCardWebview.class, () -> (AndroidInjector.Factory<?>) new UpdateVatWebviewFactoryProvider(this).get());
        screen(map, UpdateVatCardSuccess.class, success -> success.factory = buildServiceMap(this));
        map.put(UpdateVatCardFailure.class, () -> new UpdateVatCardFailureInjectorFactory(this));
        screen(map, ExpensesSpreadingSuccess.class, success -> {
            success.viewModelFactory = buildServiceMap(this);
            success.owner = accountOwnerProvider.get();
        });
        screen(map, ExpensesSpreadingFailure.class, failure -> {
            failure.viewModelFactory = buildServiceMap(this);
            failure.ownerFactory = accountOwnerProvider.get();
        });
        map.put(ExpensesSpreadingTransactionsFailure.class, () -> f -> new ExpensesFailureMembersInjector(this));
        screen(map, ExpensesSpreadingInfo.class, info -> {
            info.viewModelFactory = buildServiceMap(this);
            info.ownerFactory = accountOwnerProvider.get();
        });
        map.put(ModuleActivity.class, (Provider) new ModuleInjectorFactoryProvider(this));
        map.put(InjectableScreen.class, () -> f -> new InjectableScreenMembersInjector(this));
        map.put(RecyclerFragment.class, () -> new ActivityInjectorFactory2(this));
        map.put(SecondaryScreen.class, () -> new SecondaryInjectorFactory(this));
        return map;
    }

    /**
     * Binds a screen that has no injector class of its own: its injector hands it the activity
     * injector and the tracking service, then the members that this screen alone takes.
     */
    @SuppressWarnings("unchecked")
    private <T extends BaseBindingFragment3<?>> void screen(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map,
            Class<T> type, Consumer<T> members) {
        map.put(type, () -> f -> (AndroidInjector<Object>) instance -> {
            T fragment = (T) instance;
            fragment.injector = buildActivityInjector();
            fragment.trackingService = retrofitCallAdapter.get();
            members.accept(fragment);
        });
    }

    public DispatchingAndroidInjector<Object> buildActivityInjector() {
        return new DispatchingAndroidInjector<>(injectorFactories());
    }

    /** The factory of the app's view models, each made from this component. */
    public static ViewModelProvider.Factory buildServiceMap(AppComponent component) {
        Map<Class<?>, Provider<?>> bindings = component.bindings;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (bindings.containsKey(modelClass)) {
                    return modelClass.cast(bindings.get(modelClass).get());
                }
                // The view models that the first commit's own providers make.
                if (modelClass == StrongAuthViewModel.class) {
                    return modelClass.cast(new StrongAuthProviderFactory(() -> component.binding(StrongAuthenticationChallengeService.class)).get());
                }
                if (modelClass == CardsViewModel.class) {
                    return modelClass.cast(new TrackingProviderFactory(() -> component.binding(CpayCardsService.class),
                            component.retrofitCallAdapter::get, () -> component.application, 1).get());
                }
                if (modelClass == FaqViewModel.class) {
                    return modelClass.cast(new DependencyProviderFactory(() -> component.binding(FaqService.class),
                            () -> component.application, () -> component.binding(AppPreferences.class),
                            () -> component.binding(RemoteFeatureFlags.class), 0).get());
                }
                if (modelClass == AccountViewModel.class) {
                    return modelClass.cast(new DependencyProviderFactory(() -> component.binding(AccountService.class),
                            () -> component.binding(RemoteFeatureFlags.class), component.retrofitCallAdapter::get,
                            () -> component.application, 1).get());
                }
                if (modelClass == PinCodeViewModel.class) {
                    return modelClass.cast(new TrackingViewModelFactory2(() -> component.application, () -> component.binding(PinByAppService.class),
                            component.retrofitCallAdapter::get, ThalesErrorConverter::new, component.appPreferencesProvider::get).get());
                }
                Constructor<?> constructor = modelClass.getConstructors()[0];
                Class<?>[] types = constructor.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    Provider<?> provider = bindings.get(types[i]);
                    if (provider == null) {
                        throw new IllegalArgumentException("No binding for " + types[i].getName() + ", which " + modelClass.getName() + " needs");
                    }
                    args[i] = provider.get();
                }
                try {
                    T model = modelClass.cast(constructor.newInstance(args));
                    if (model instanceof InsuranceDetailViewModel) {
                        ((InsuranceDetailViewModel) model).insuranceService = component.binding(InsuranceService.class);
                    }
                    if (model instanceof RevolvingPaymentsViewModel) {
                        ((RevolvingPaymentsViewModel) model).context = component.application;
                    }
                    if (model instanceof fr.melvania.android.model.TrackingViewModel) {
                        ((fr.melvania.android.model.TrackingViewModel) model).trackingService = component.retrofitCallAdapter.get();
                    }
                    if (model instanceof CardsViewModel) {
                        ((CardsViewModel) model).context = component.application;
                    }
                    return model;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
                }
            }
        };
    }
}
