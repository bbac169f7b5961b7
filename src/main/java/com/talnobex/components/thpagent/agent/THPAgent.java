package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.talnobex.components.lm.LMAssets;
import com.talnobex.components.thpagent.R;
import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;
import com.talnobex.components.thpagent.listener.UninstallTAListener;
import com.talnobex.teec4java.Teec;
import com.talnobex.utils.httpclient.AndroidHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Agent that can be used to retrieve the public and private information for a specific device. Public information
 * is the Device Info and Trusted Applications (TAs) available or installed.
 * Private information is used on the Authenticated Session Protocol including Trusted Application (TA) installation,
 * personalization and uninstallation.
 * <p>
 * This class is the entry point to get the public and private information from the Trusted Environment.
 * It allows initializing the Trusted Environment and sending supported commands.
 * </p>
 * <p>
 * To use this class instance it is required to pass a listener to one of the available methods to send the
 * required command to the Trusted Environment. The listener will receive the possible outcome and, in case of
 * success, the information requested.
 * </p>
 */
public final class THPAgent {

    static final String LOG_WARN_DEPRECATED_SETSERVERURL = "The TAM server url was set using the deprecated method setServerUrl. Please consider updating your code, as setServerUrl will be removed in future releases";
    // logged as a warning when no TAM url is set and the WhiteBox TEE is selected
    static final String LOG_WARN_NO_TAM_URL_PROVIDED_SWP = "No TAM url has been provided: please consider updating your code as in future releases setting the TAM url will be mandatory";

    /**
     * Manages the configuration of the THPAgent.
     */
    private Configuration configuration = new Configuration();

    /**
     * A single HTTP client is handed to every lifecycle task built by this agent.
     */
    private AndroidHttpClient client = new AndroidHttpClient();
    /**
     * Holds the connection parameters for the communication with the TAMv2 service.
     */
    private ConnectionParameters tamv2ConnectionParameters = new ConnectionParameters();

    /**
     * Holds the instance of {@link TAManager} which has been set by the consumer
     * application.
     */
    private TAManager taManager;
    /**
     * Held weakly, so the agent does not keep the Context alive. get() returns null once the
     * Context has been collected.
     */
    private WeakReference<Context> context;
    private SharedPreferences sharedPreferences;
    private RemoteLogger remoteLogger;

    @Deprecated
    public THPAgent setServerUrl(String server) {
        tamv2ConnectionParameters.setDeprecatedTamURL(server);
        return this;
    }

    public THPAgent setServerBaseUrl(String server) {
        tamv2ConnectionParameters.setBaseURL(server);
        return this;
    }

    /**
     * Used only through this() from the public constructor, so every usable instance has a
     * Context.
     */
    private THPAgent() {
    }

    /**
     * Instantiates an {@link THPAgent} which can be used to retrieve public and private information from a device.
     * * Registers the platform context with Teec.
     *
     * @param context the {@link Context} instance
     */
    public THPAgent(Context context) {
        this();
        this.context = new WeakReference<Context>(context);
        // we can avoid checking the sharedPreferences for null because the context can't be null
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Registration with Teec happens on every construction, using the Context just wrapped.
        Teec.registerPlatformContext(this.context.get());
    }

    /**
     * Reads exactly one X.509 certificate from a raw resource and returns it as a one-element
     * list. A malformed certificate raises AssertionError rather than a checked exception.
     */
    private List<X509Certificate> getCertificate(int idRes) {

        InputStream inputStream = null;
        List<X509Certificate> list = null;
        try {
            inputStream = context.get().getResources().openRawResource(idRes);

            CertificateFactory cf = CertificateFactory.getInstance("X509");

            X509Certificate devcert = (X509Certificate) cf.generateCertificate(inputStream);
            list = new ArrayList<>(1);
            list.add(devcert);
        } catch (CertificateException ce) {
            throw new AssertionError("the certificate is not correct: " + ce.getMessage());
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return list;
    }

    /**
     * TAM parameters are validated only when all three hold: the TEE is not WHITEBOX, the use case
     * is not GET_DEVICE_INFO, and no TAManager is set. Any one of these skips validation.
     */
    private void validateConfiguration() throws IllegalArgumentException {

        // TAM connection parameters must be valid, if the whitebox TEE is not selected
        if ((configuration.getTeecChoice(sharedPreferences) != TEEClients.WHITEBOX) &&  // it's not whitebox
                (configuration.getUseCase() != UseCases.GET_DEVICE_INFO)   &&           // not get Device info
                (taManager == null)) { // TAManager instance is not present

            tamv2ConnectionParameters.validate("TAM connection parameters are not correct: ");
        }

        // A warning is raised when the WhiteBox (SWP) is selected
        // in case of no TAMStore url provided (tamv2ConnectionParameters.getBaseURL() not set)
        if (tamv2ConnectionParameters.getBaseURL() == null && configuration.getTeecChoice(sharedPreferences) == TEEClients.WHITEBOX) {
            Log.w("THPAGENT", LOG_WARN_NO_TAM_URL_PROVIDED_SWP);
        }

        // In case of use of deprecated method to set TAMStore url raises a WARN
        if (tamv2ConnectionParameters.getBaseURL() == null && !tamv2ConnectionParameters.isBaseUrl()) {
            Log.w("THPAGENT", LOG_WARN_DEPRECATED_SETSERVERURL);
        }

    }

    public THPAgent enableLayoutManager() {
        LMAssets.enable(context.get());
        return this;
    }

    public THPAgent setServerCA(List<X509Certificate> serverCertificates) {
        tamv2ConnectionParameters.setTlsCerts(serverCertificates);
        return this;
    }

    public THPAgent setServerCA(String pemCert) throws CertificateException {
        tamv2ConnectionParameters.setTlsCert(pemCert);
        return this;
    }

    public THPAgent setTAManager(TAManager taManager) {
        this.taManager = taManager;
        return this;
    }

    public THPAgent setServerTimeout(int timeout) {
        tamv2ConnectionParameters.setTimeoutInMs(timeout);
        return this;
    }

    public THPAgent setServerRetries(int retries) {
        tamv2ConnectionParameters.setRetries(retries);
        return this;
    }

    /**
     * Builds a new set of parameters on every call and re-reads the certificate resource each
     * time. Every lifecycle operation calls this.
     */
    public ConnectionParameters getAuthTokenRetrievalServiceConnectionParameters() {
        InputStream inputStream = null;
        List<X509Certificate> list = null;
        try {
            inputStream = context.get().getResources().openRawResource(R.raw.getat_server_cert);

            CertificateFactory cf = CertificateFactory.getInstance("X509");

            X509Certificate devcert = (X509Certificate) cf.generateCertificate(inputStream);
            list = new ArrayList<>(1);
            list.add(devcert);
        } catch (CertificateException ce) {
            throw new AssertionError("the certificate for the AT retrieval service is not correct: " + ce.getMessage());
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // The certificate list always has one element here, because a failure above throws before
        // this point.
        return new ConnectionParameters()
                .setFixedURL("https://service.vendor.example/device/authtoken")
                .setTlsCerts(list);
    }

    public ConnectionParameters getDeviceCertificateRepositoryConnectionParameters() {
        return new ConnectionParameters()
                .setBaseURL("https://devices.vendor.example")
                .setTlsCerts(getCertificate(R.raw.devcert_server_cert));
    }

    public THPAgent setDeveloperPayload(String developerPayload) {
        configuration.setDeveloperPayload(developerPayload);
        return this;
    }

    /**
     * The level is applied both to this agent's configuration and to the native Teec layer.
     */
    public THPAgent setLogLevel(LogLevel logVerbosity) {
        configuration.setLogLevel(logVerbosity);
        Teec.setLogLevel(logVerbosity);
        return this;
    }

    /**
     * Sets the {@link RemoteLogger} instance which is passed to the lifecycle operations.
     *
     * @param remoteLogger the instance of {@link RemoteLogger}
     * @return the current {@link THPAgent} instance
     */
    public THPAgent setRemoteLogger(RemoteLogger remoteLogger) {
        this.remoteLogger = remoteLogger;
        return this;
    }

    /**
     * Retrieves the device information asynchronously.
     *
     * @param callback an implementation of {@link GetDeviceInfoListener} which is called once the information are
     *                 retrieved or an exception has been generated.
     */
    public void getDeviceInfo(GetDeviceInfoListener callback) {
        // The configuration is shared and changed in place by each operation. personalizeTA and
        // uninstallTA do not set the TEE mode, so they run with whatever mode the previous call
        // left, e.g. FALLBACK after this one.
        configuration.setUseCase(UseCases.GET_DEVICE_INFO);
        configuration.setTeeMode(TEEMode.FALLBACK);
        configuration.setIgnoreStoredSettings(true);
        // this function could throw and IllegalArgumentException
        // if that happens no execution is performed
        validateConfiguration();
        // start and async task to retrieve the public information from the device
        LifecycleOperationTask task = LifecycleOperationTask.buildGetDeviceInfoTask(context, callback, configuration, tamv2ConnectionParameters, getAuthTokenRetrievalServiceConnectionParameters(), getDeviceCertificateRepositoryConnectionParameters(), taManager, sharedPreferences, client);
        // The work runs asynchronously; results and errors reach the caller only through the
        // callback.
        task.execute();
    }

    /**
     * Attempts to update a TA. Before using this method you should check if the
     * TA is already installed by using the {@link #getDeviceInfo(GetDeviceInfoListener)}.
     *
     * @param callback an implementation of {@link InstallTAListener} which is called once the operation completes
     *                 or an exception has been generated.
     * @throws IllegalArgumentException
     */
    public void installOrUpdateTA(Class taClass, InstallTAListener callback, TEEMode teeMode, boolean rerouteToGlobalPlatform)
            throws IllegalArgumentException, SecurityException, UnsatisfiedLinkError, NullPointerException {
        // load the CA stub library in memory

        String simpleName = taClass.getSimpleName();
        // For example, a TA class named Foo loads "FooJavaClient", which Android resolves to
        // libFooJavaClient.so.
        String libName = simpleName + "JavaClient"; // name of the library is <TA name> + "JavaClient"

        Log.i("THPAGENT", "loading CA stub library: " + libName);
        // Each catch only logs the library name and rethrows the same exception. Nothing is built
        // or started if loading fails.
        try {
            System.loadLibrary(libName);
        } catch (IllegalArgumentException e) {
            Log.e("THPAGENT", "failed to load library: " + libName);
            throw e;
        } catch (SecurityException e) {
            Log.e("THPAGENT", "failed to load library: " + libName);
            throw e;
        } catch (UnsatisfiedLinkError e) {
            Log.e("THPAGENT", "failed to load library: " + libName);
            throw e;

        } catch (NullPointerException e) {
            Log.e("THPAGENT", "failed to load library: " + libName);
            throw e;
        }

        // The resource field name is derived from the TA's simple class name.
        final String taGUIDResourceName = "ta" + simpleName + "_install_ta";
        // obtain the TA ID from the application's string resources
        String installGuid = null;
        try {
            // Looked up as a string resource by name in the application package. Any
            // failure in the lookup becomes an IllegalArgumentException.
            int id = context.get().getResources().getIdentifier(taGUIDResourceName, "string", context.get().getPackageName());
            installGuid = context.get().getString(id);
        } catch (Exception e) {
            Log.e("THPAGENT", "failed to find Trusted App ID in resource bundle:" + taGUIDResourceName);
            throw new IllegalArgumentException("Failed to local App ID " + taGUIDResourceName);
        }
        // call the installOrUpdate method with the obtained uuid
        installOrUpdateTA(installGuid, callback, teeMode, rerouteToGlobalPlatform);
    }

    /**
     * Attempts to update a TA. Before using this method you should check if the
     * TA is already installed by using the {@link #getDeviceInfo(GetDeviceInfoListener)}.
     *
     * @param taGuid                     the GUID (UUID) of the TA to update
     * @param callback                   an implementation of {@link InstallTAListener} which is called once the
     *                                   operation completes
     * @param teeMode                    the TEE mode to use
     * @param rerouteCommandToUninstall  flag which indicates that the stored settings must be ignored
     * @throws IllegalArgumentException
     */
    public void installOrUpdateTA(String taGuid, InstallTAListener callback, TEEMode teeMode,
                                  boolean rerouteCommandToUninstall) throws IllegalArgumentException {
        configuration.setUseCase(UseCases.INSTALL_TA);
        // The boolean is stored as the ignore-stored-settings flag, as the parameter documentation
        // states.
        configuration.setIgnoreStoredSettings(rerouteCommandToUninstall);
        configuration.setTeeMode(teeMode);

        validateConfiguration();
        // the lifecycle operation must be delegated to the LifecycleOperationTask instance of AsyncTask
        LifecycleOperationTask task = LifecycleOperationTask.buildInstallTATask(taGuid, context, callback, configuration, tamv2ConnectionParameters, getAuthTokenRetrievalServiceConnectionParameters(), getDeviceCertificateRepositoryConnectionParameters(), taManager, remoteLogger, sharedPreferences, client);
        task.execute();
    }

    @Deprecated
    public void installOrUpdate(String guid, InstallTAListener callback, TEEMode teeMode,
                                boolean rerouteCommandToUninstall) throws IllegalArgumentException {
        installOrUpdateTA(guid, callback, teeMode, rerouteCommandToUninstall);
    }

    /**
     * Uninstall the TA identified by the guid argument.
     *
     * @param guid
     * @param callback
     * @throws IllegalArgumentException
     */
    public void uninstallTA(String guid, UninstallTAListener callback) throws IllegalArgumentException {
        configuration.setUseCase(UseCases.UNINSTALL_TA);
        configuration.setIgnoreStoredSettings(false);
        validateConfiguration();
        // The TEE choice is read from the shared preferences. A WHITEBOX choice is rejected before
        // any task is built.
        if (configuration.getTeecChoice(sharedPreferences) == TEEClients.WHITEBOX) {
            throw new IllegalArgumentException("TA installed in Software Protection mode cannot be uninstalled");
        }

        // the lifecycle operation must be delegated to the LifecycleOperationTask instance of AsyncTask
        LifecycleOperationTask task = LifecycleOperationTask.buildUninstallTATask(guid, context, callback, configuration, tamv2ConnectionParameters, getAuthTokenRetrievalServiceConnectionParameters(), getDeviceCertificateRepositoryConnectionParameters(), taManager, remoteLogger, sharedPreferences, client);
        task.execute();
    }

    /**
     * Personalize the TA identified by the guid argument.
     *
     * @param guid
     * @param callback
     * @throws IllegalArgumentException
     */
    public void personalizeTA(String guid, PersonalizeTAListener callback) throws IllegalArgumentException {
        configuration.setUseCase(UseCases.PERSONALIZE_TA);
        configuration.setIgnoreStoredSettings(false);

        // Here validation runs before the WHITEBOX check, so invalid TAM parameters are reported
        // first.
        validateConfiguration();

        if (configuration.getTeecChoice(sharedPreferences) == TEEClients.WHITEBOX) {
            throw new IllegalArgumentException("TA installed in Software Protection mode cannot be personalized");
        }

        // the lifecycle operation must be delegated to the LifecycleOperationTask instance of AsyncTask
        LifecycleOperationTask task = LifecycleOperationTask.buildPersonalizeTATask(guid, context, callback, configuration, tamv2ConnectionParameters, getAuthTokenRetrievalServiceConnectionParameters(), getDeviceCertificateRepositoryConnectionParameters(), taManager, remoteLogger, sharedPreferences, client);
        task.execute();
    }

}
