package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;

import com.talnobex.asn1types.gp.commands.retrieveteedefinition.RetrieveTEEDefinition;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.gettadefresp.GetTaDefRespSecurityContainer;
import com.talnobex.components.thpagent.api.DeviceInfo;
import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.event.GetDeviceInfoOutcome;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.exception.OutcomeException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;
import com.talnobex.components.thpagent.listener.UninstallTAListener;
import com.talnobex.teec4java.Teec;
import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.httpclient.AndroidHttpClient;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs one lifecycle operation of the agent off the main thread and hands its {@link Outcome} to
 * the operation's listener on the main thread.
 * <p>
 * The commands come from the {@link TAManager}s: the one that the application set, asked first,
 * then the TA bundle shipped in the assets as {@code <TA GUID>.tabundle}. They are run by the SDTA
 * in the order that GlobalPlatform requires: the security domains (L1, then L2, unblocked by the
 * TAM server once installed), then the trusted application. A first installation, and each one
 * {@link Configuration#REACTIVATION_DELAY_IN_DAYS} days later, is recorded as an activation.
 * </p>
 */
final class LifecycleOperationTask extends AsyncTask<Void, Void, Outcome> {

    static final String LOG_TAG = "THPAGENT";

    private final UseCases useCase;
    private final String taGuid;
    private final WeakReference<Context> context;
    private final Object listener;
    private final Configuration configuration;
    private final ConnectionParameters tamParameters;
    private final ConnectionParameters authTokenParameters;
    private final TAManager taManager;
    private final RemoteLogger remoteLogger;
    private final SharedPreferences preferences;
    private final AndroidHttpClient client;
    private final Logger log;
    private TEEClients teeClient = TEEClients.NO_TEE_CLIENT_USED;

    private LifecycleOperationTask(UseCases useCase, String taGuid, WeakReference<Context> context, Object listener,
                                   Configuration configuration, ConnectionParameters tamParameters,
                                   ConnectionParameters authTokenParameters, TAManager taManager,
                                   RemoteLogger remoteLogger, SharedPreferences preferences, AndroidHttpClient client) {
        this.useCase = useCase;
        this.taGuid = taGuid;
        this.context = context;
        this.listener = listener;
        this.configuration = configuration;
        this.tamParameters = tamParameters;
        this.authTokenParameters = authTokenParameters;
        this.taManager = taManager;
        this.remoteLogger = remoteLogger;
        this.preferences = preferences;
        this.client = client;
        this.log = new Logger(configuration.getLogLevel(), LOG_TAG, useCase);
    }

    // The device certificate repository is not reached by these operations; its parameters are
    // taken for the callers' sake.
    static LifecycleOperationTask buildGetDeviceInfoTask(WeakReference<Context> context, GetDeviceInfoListener listener, Configuration configuration, ConnectionParameters tamParameters, ConnectionParameters authTokenParameters, ConnectionParameters deviceCertificateParameters, TAManager taManager, SharedPreferences preferences, AndroidHttpClient client) {
        return new LifecycleOperationTask(UseCases.GET_DEVICE_INFO, null, context, listener, configuration, tamParameters, authTokenParameters, taManager, null, preferences, client);
    }

    static LifecycleOperationTask buildInstallTATask(String taGuid, WeakReference<Context> context, InstallTAListener listener, Configuration configuration, ConnectionParameters tamParameters, ConnectionParameters authTokenParameters, ConnectionParameters deviceCertificateParameters, TAManager taManager, RemoteLogger remoteLogger, SharedPreferences preferences, AndroidHttpClient client) {
        return new LifecycleOperationTask(UseCases.INSTALL_TA, taGuid, context, listener, configuration, tamParameters, authTokenParameters, taManager, remoteLogger, preferences, client);
    }

    static LifecycleOperationTask buildUninstallTATask(String taGuid, WeakReference<Context> context, UninstallTAListener listener, Configuration configuration, ConnectionParameters tamParameters, ConnectionParameters authTokenParameters, ConnectionParameters deviceCertificateParameters, TAManager taManager, RemoteLogger remoteLogger, SharedPreferences preferences, AndroidHttpClient client) {
        return new LifecycleOperationTask(UseCases.UNINSTALL_TA, taGuid, context, listener, configuration, tamParameters, authTokenParameters, taManager, remoteLogger, preferences, client);
    }

    static LifecycleOperationTask buildPersonalizeTATask(String taGuid, WeakReference<Context> context, PersonalizeTAListener listener, Configuration configuration, ConnectionParameters tamParameters, ConnectionParameters authTokenParameters, ConnectionParameters deviceCertificateParameters, TAManager taManager, RemoteLogger remoteLogger, SharedPreferences preferences, AndroidHttpClient client) {
        return new LifecycleOperationTask(UseCases.PERSONALIZE_TA, taGuid, context, listener, configuration, tamParameters, authTokenParameters, taManager, remoteLogger, preferences, client);
    }

    @Override
    protected Outcome doInBackground(Void... voids) {
        Context ctx = context.get();
        try {
            if (ctx == null) {
                throw new IllegalStateException("the Context was collected before the operation started");
            }
            teeClient = loadTeeClient(ctx);
            if (teeClient.getMode() == TEEMode.SWP) {
                // the software protection needs nothing installed in a TEE
                return useCase == UseCases.GET_DEVICE_INFO ? new GetDeviceInfoOutcome(new DeviceInfo(teeClient, null)) : new Outcome();
            }
            TAManagers managers = buildTAManagers(ctx);
            SDTAHelper sdta = new TalnobexSDTAHelper(log);
            try {
                initSDTA(sdta, ctx);
                switch (useCase) {
                    case GET_DEVICE_INFO:
                        ExecuteCommandResult teeDefinition = sdta.executeCommand(new RetrieveTEEDefinition().toByteArray(), "retrieve TEE definition", TeeErrors.TEEC_SUCCESS);
                        return new GetDeviceInfoOutcome(new DeviceInfo(teeClient, teeDefinition.serializedResponse));
                    case INSTALL_TA:
                        return installOrUpdate(ctx, sdta, managers);
                    case PERSONALIZE_TA:
                        return personalize(sdta, managers);
                    default:
                        return uninstall(sdta, managers);
                }
            } finally {
                sdta.closeSessionToSDTA();
            }
        } catch (OutcomeException e) {
            return useCase == UseCases.GET_DEVICE_INFO ? new GetDeviceInfoOutcome(e.getCause()) : e.toOutcome(teeClient);
        } catch (Exception e) {
            log.logException(e, LogLevel.ERROR);
            return useCase == UseCases.GET_DEVICE_INFO ? new GetDeviceInfoOutcome(e) : new Outcome(e, teeClient);
        }
    }

    @Override
    protected void onPostExecute(Outcome outcome) {
        switch (useCase) {
            case GET_DEVICE_INFO:
                ((GetDeviceInfoListener) listener).onGetDeviceInfoCompleted((GetDeviceInfoOutcome) outcome);
                break;
            case INSTALL_TA:
                ((InstallTAListener) listener).onInstallTACompleted(outcome);
                break;
            case PERSONALIZE_TA:
                ((PersonalizeTAListener) listener).onPersonalizeTACompleted(outcome);
                break;
            default:
                ((UninstallTAListener) listener).onUninstallTACompleted(outcome);
        }
    }

    /**
     * The stored choice of TEE client, unless the configuration ignores it; else the client that
     * Teec loads for the configured mode, which is then stored.
     */
    private TEEClients loadTeeClient(Context ctx) throws TEEUnavailableException {
        TEEClients chosen = configuration.getTeecChoice(preferences);
        if (chosen != TEEClients.NO_TEE_CLIENT_USED) {
            return chosen;
        }
        TEEClients loaded = Teec.loadTeec(configuration.getTeeMode(), ctx, "Tee", ctx.getApplicationInfo().nativeLibraryDir);
        if (loaded == TEEClients.NO_TEE_CLIENT_USED) {
            throw new TEEUnavailableException("no TEE client could be loaded in mode " + configuration.getTeeMode());
        }
        log.debug("TEE client loaded: %s", loaded);
        configuration.setTeecChoice(preferences, loaded);
        return loaded;
    }

    private TAManagers buildTAManagers(Context ctx) throws Exception {
        TAManagers managers = new TAManagers(configuration);
        if (taManager != null) {
            managers.add(taManager);
        }
        if (taGuid != null) {
            try (InputStream bundle = ctx.getAssets().open(taGuid + ".tabundle")) {
                managers.add(new DefaultTAManager(bundle, configuration, ctx, tamParameters, client));
            } catch (FileNotFoundException e) {
                log.debug("no TA bundle shipped for %s", taGuid);
            }
        }
        return managers;
    }

    /**
     * An SDTA that asks for an authentication token gets one from the token service, for the SUID
     * that an earlier installation learnt.
     */
    private void initSDTA(SDTAHelper sdta, Context ctx) throws Exception {
        if (sdta.sendInitCommand(null) == SDTAHelper.SDTAInitResult.INIT_GET_AT) {
            String suid = taGuid == null ? null : preferences.getString(new ActivationHelper(teeClient, taGuid).getSUIDKey(), null);
            if (suid == null) {
                throw new TEEUnavailableException("the SDTA asks for an authentication token, and the device's SUID is not known yet");
            }
            OnlineHelper tokenService = new OnlineHelper(new OnlineParameters().setSuid(suid), ctx, configuration, OnlineUseCases.GET_AUTHTOKEN, authTokenParameters, client);
            sdta.sendInitCommand(tokenService.getCommand());
        }
    }

    private Map<String, String> taParameters() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("TA_UUID", Base64.encodeToString(HexUtils.toByteArray(taGuid.replace("-", "")), Base64.NO_WRAP));
        return parameters;
    }

    private Outcome installOrUpdate(Context ctx, SDTAHelper sdta, TAManagers managers) throws Exception {
        Map<String, String> parameters = taParameters();
        long bundledVersion = new BigInteger(1, managers.getPayload0("GET_TA_VERSION", parameters)).longValue();
        parameters.put("BUNDLED_TA_VERSION", Long.toString(bundledVersion));

        if (sdta.executeCommand(managers.getPayload0("GET_L1_SD_DEFINITION", parameters), "retrieve L1 SD definition", TeeErrors.TEEC_SUCCESS, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND).returnCode != TeeErrors.TEEC_SUCCESS) {
            sdta.executeCommand(managers.getPayload0("INSTALL_L1_SD", parameters), "install L1 SD", TeeErrors.TEEC_SUCCESS);
        }
        ExecuteCommandResult<GetSdDefRespSecurityContainer> l2Definition = sdta.executeCommand(managers.getPayload0("GET_L2_SD_DEFINITION", parameters), GetSdDefRespSecurityContainer.class, "retrieve L2 SD definition", TeeErrors.TEEC_SUCCESS, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND);
        if (l2Definition.returnCode != TeeErrors.TEEC_SUCCESS) {
            sdta.executeCommand(managers.getPayload0("INSTALL_L2_SD", parameters), "install L2 SD", TeeErrors.TEEC_SUCCESS);
            l2Definition = sdta.executeCommand(managers.getPayload0("GET_L2_SD_DEFINITION", parameters), GetSdDefRespSecurityContainer.class, "retrieve L2 SD definition", TeeErrors.TEEC_SUCCESS);
            parameters.put("UNBLOCK_REQ_PAYLOAD", Base64.encodeToString(l2Definition.serializedResponse, Base64.NO_WRAP));
            sdta.executeCommand(managers.getPayload0("UNBLOCK_L2_SD", parameters), "unblock L2 SD", TeeErrors.TEEC_SUCCESS);
        }
        String suid = l2Definition.response.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain()
                .getEmbeddedSecurityContainer().getSecurityContainer().getContainerContent().getCommandResponse()
                .getCryptoData().getUnblockSDResponseCryptoData().getSuid().getValueOctetsAsHexString();
        ActivationHelper activation = new ActivationHelper(teeClient, taGuid);
        preferences.edit().putString(activation.getSUIDKey(), suid).commit();

        ExecuteCommandResult<GetTaDefRespSecurityContainer> taDefinition = sdta.executeCommand(managers.getPayload0("GET_TA_DEFINITION", parameters), GetTaDefRespSecurityContainer.class, "retrieve TA definition", TeeErrors.TEEC_SUCCESS, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND);
        if (taDefinition.returnCode != TeeErrors.TEEC_SUCCESS) {
            byte[] encryptedKey = managers.getPayload0("ENCRYPTED_DECRYPTION_KEY", parameters);
            if (encryptedKey != null) {
                parameters.put("ENCRYPTED_DECRYPTION_KEY", Base64.encodeToString(encryptedKey, Base64.NO_WRAP));
                sdta.executeCommand(managers.getPayload0("DECRYPTED_DECRYPTION_KEY", parameters), "store TA decryption key", TeeErrors.TEEC_SUCCESS);
            }
            sdta.executeCommand(managers.getPayload0("INSTALL_TA", parameters), "install TA", TeeErrors.TEEC_SUCCESS);
        } else if (taDefinition.response.getContainerContent().getCmdRespPayload().getTrustedApplication().getEncodedVersion().getEncodedVersion() < bundledVersion) {
            sdta.executeCommand(managers.getPayload0("UPDATE_TA", parameters), "update TA", TeeErrors.TEEC_SUCCESS);
        }
        recordActivation(ctx, activation, suid);
        return new Outcome(teeClient, bundledVersion);
    }

    /**
     * Records the first activation, and another one once the reactivation delay has passed since
     * the last, on the TAM server and with the application's remote logger. A record that fails is
     * tried again by the next installation.
     */
    private void recordActivation(Context ctx, ActivationHelper activation, String suid) {
        long now = System.currentTimeMillis();
        String firstActivation = preferences.getString(activation.getFirstActivationKey(), null);
        ActivationAction action;
        if (firstActivation == null) {
            action = ActivationAction.ACTIVATION;
            firstActivation = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(now));
        } else if (now - preferences.getLong(activation.getLastActivationKey(), 0) >= Configuration.REACTIVATION_DELAY_IN_MS) {
            action = ActivationAction.REACTIVATION;
        } else {
            return;
        }
        try {
            new OnlineHelper(ctx, configuration, action, suid, taGuid, firstActivation, teeClient, tamParameters, client).log(action.getAction());
            if (remoteLogger != null) {
                remoteLogger.log(activation.getActionLabel(action));
            }
            preferences.edit()
                    .putString(activation.getFirstActivationKey(), firstActivation)
                    .putLong(activation.getLastActivationKey(), now)
                    .commit();
        } catch (Exception e) {
            log.error("the %s could not be recorded: %s", action.getAction(), e.getMessage());
        }
    }

    private Outcome personalize(SDTAHelper sdta, TAManagers managers) throws Exception {
        Map<String, String> parameters = taParameters();
        ExecuteCommandResult l2Definition = sdta.executeCommand(managers.getPayload0("GET_L2_SD_DEFINITION", parameters), "retrieve L2 SD definition", TeeErrors.TEEC_SUCCESS);
        parameters.put("PERSONALIZATION_REQ_PAYLOAD", Base64.encodeToString(l2Definition.serializedResponse, Base64.NO_WRAP));
        byte[] persoKey = managers.getPayload0("STORE_PERSO_KEY", parameters);
        if (persoKey != null) {
            sdta.executeCommand(persoKey, "store personalization key", TeeErrors.TEEC_SUCCESS);
        }
        List<byte[]> commands = managers.getPayload("PERSONALIZATION_DATA", parameters);
        for (byte[] command : commands) {
            sdta.executeCommand(command, "personalize TA", TeeErrors.TEEC_SUCCESS);
        }
        return new Outcome(teeClient, Outcome.TA_VERSION_UNKNOWN);
    }

    private Outcome uninstall(SDTAHelper sdta, TAManagers managers) throws Exception {
        Map<String, String> parameters = taParameters();
        if (sdta.executeCommand(managers.getPayload0("GET_TA_DEFINITION", parameters), "retrieve TA definition", TeeErrors.TEEC_SUCCESS, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND).returnCode == TeeErrors.TEEC_SUCCESS) {
            sdta.executeCommand(managers.getPayload0("UNINSTALL_TA", parameters), "uninstall TA", TeeErrors.TEEC_SUCCESS);
        }
        return new Outcome(teeClient, Outcome.TA_VERSION_UNKNOWN);
    }
}
