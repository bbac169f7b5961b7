/*
 * Base activity for FIDO UAF client screens that keeps a client data model and an intent manager
 * alive across recreation and returns the operation's outcome to the caller as a result intent. On
 * resume it checks that the app is in the foreground, sets a default status and starts a runnable
 * on a new thread, passing this activity as both of the runnable's constructor arguments. Success
 * and failure both build a result intent with the UAF intent type, a short error code, the
 * component name, the status result and any AAIDs of the current operation, then clear intent data
 * and finish. Subclasses supply the intent manager, which receives every activity result.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.ClientDataModel;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprFidoClientResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import java.io.Serializable;

/**
 * Base activity holding the code common to the FIDO client activities.
 */
public abstract class HyprBaseClientActivity extends HyprBaseActivity implements HyprFidoClientInterface {
    /**
     * Uses the runtime class name, so each subclass logs under its own tag, for example "HYPR_CM_"
     * followed by that subclass's simple name.
     */
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();

    /**
     * Stays null until restoreBundle finds saved state or restoreDb creates or receives a model.
     */
    public ClientDataModel clientDataModel;
    /**
     * Stays null until restoreBundle or restoreDb sets it; onActivityResult and
     * getReturnIntentTypeName dereference it.
     */
    public IntentManagerBase intentManager;

    @Override
    public void onActivityResume() {
        try {
            super.onActivityResume();
            try {
                HyprException.throwIfBackgrounded(this);
            } catch (HyprException e) {
                // A backgrounded activity skips the status default and never starts the
                // server-call thread.
                handleHyprException(e);
                return;
            }
            setDefaultIntentStatus(HyprStatusResult.StatusType.FIDO_CLIENT, 3);
            // The runnable implementation is loaded and instantiated by reflection
            Runnable serverCallRunnable;
            try {
                Object[] constructorArgs = {this, this};
                serverCallRunnable = (Runnable) ((Class<?>) ClassFinder.findClass(0, '\0', 69))
                        .getDeclaredConstructor(HyprBaseClientActivity.class, HyprFidoClientInterface.class)
                        .newInstance(constructorArgs);
            } catch (Throwable e) {
                // An exception thrown inside the constructor arrives from newInstance wrapped in
                // an InvocationTargetException, so its cause is rethrown; a throwable without a
                // cause is rethrown as itself.
                Throwable wrapperException = e.getCause();
                if (wrapperException != null) {
                    throw wrapperException;
                }
                throw e;
            }

            // Runs off the main thread, so the runnable reaches the activity only through the two
            // references it was given.
            new Thread(serverCallRunnable).start();
        } catch (Throwable undeclared) {
            // Converts any checked throwable into one that escapes without a throws clause; the
            // outer catch also covers throwables rethrown by the inner one.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Defaults to false; subclasses may override it to return true.
     */
    public boolean isIgnoreResultDataOnResume() {
        return false;
    }

    public void restoreBundle(Bundle savedInstanceState) {
        // On a first launch the bundle is null and both fields keep their current values.
        if (savedInstanceState != null) {
            clientDataModel = (ClientDataModel) savedInstanceState.getSerializable("DATA_MODEL_KEY");
            intentManager = restoreIntentManager(savedInstanceState.getSerializable("INTENT_MANAGER_KEY"));
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onResumeSteadyState() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including those for request codes 11080 and 11060 started below, is handed
        // to the intent manager along with this activity.
        intentManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreBundle(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreBundle(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Both values are stored before super is called, under the same keys restoreBundle reads
        // back.
        savedInstanceState.putSerializable("DATA_MODEL_KEY", clientDataModel);
        savedInstanceState.putSerializable("INTENT_MANAGER_KEY", intentManager);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public ClientDataModel getClientDataModel() {
        return clientDataModel;
    }

    @Override
    public HyprBaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public ActivityResultData getActivityResultData() {
        return super.getActivityResultData();
    }

    @Override
    public String getReturnIntentTypeName() {
        return intentManager.getIntentTypeName();
    }

    @Override
    public void returnFailFinish(String intentType, HyprStatusResult hyprStatusResult) {
        Intent intent = new Intent();
        intent.setType("application/fido.uaf_client+json");
        intent.putExtra("UAFIntentType", intentType);
        // The cast keeps only the low 16 bits, so an error code of 70000 would be sent as 4464.
        intent.putExtra("errorCode", (short) hyprStatusResult.getErrorCode());
        intent.putExtra("componentName", getComponentName().flattenToString());
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
        if (App.isShowDebug(this, -1L)) {
            getClientDataModel().getCurrentOpAaids().size();
        }

        // The AAID extra is added only when the current operation has at least one AAID.
        if (getClientDataModel().getCurrentOpAaids().size() > 0) {
            HyprFidoClientResultData hyprFidoClientResultData = new HyprFidoClientResultData(getClientDataModel().getCurrentOpAaids());
            intent.putExtra("INTENT_KEY_FIDO_CLIENT_DATA", hyprFidoClientResultData);
        }
        // Unlike the success path, a failure always clears the persisted current operation,
        // whatever the intent type.
        setResult(RESULT_CANCELED, intent);
        getClientDataModel().resetIntentData();
        App.isShowDebug(this, -1L);
        getClientDataModel().resetCurOpPersist(this);
        finish();
    }

    @Override
    public void processResetActivityFinishResult() {
        // Both extra strings are empty, so no additional extra is added to the intent.
        processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "",
                "",
                new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT));
    }


    @Override
    public void processActivityFinishResult(String intentType, String extraName, String extraData, HyprStatusResult hyprStatusResult) {
        Intent intent = new Intent();
        processActivityFinishResult(intentType, extraName, extraData, hyprStatusResult, intent);
    }

    /**
     * Sets the result intent of the UAF operation and finishes the activity.
     *
     * @param intentType          The string to set in the "UAFIntentType" extra of the intent.
     * @param extraName           If not empty, the name of an additional extra of the intent.
     * @param extraData           If not empty, the value of that additional extra.
     * @param hyprStatusResult    the status of the result
     * @param intent              the intent to fill and return as result
     */
    @Override
    public void processActivityFinishResult(String intentType, String extraName, String extraData, HyprStatusResult
            hyprStatusResult, Intent intent) {
        intent.setType("application/fido.uaf_client+json");
        intent.putExtra("UAFIntentType", intentType);
        // The success path always reports error code 0; details travel in the status result extra.
        intent.putExtra("errorCode", (short) 0);
        intent.putExtra("componentName", getComponentName().flattenToString());

        if (hyprStatusResult != null) {
            intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
            App.isShowDebug(this, -1L);
        }

        App.isShowDebug(this, -1L);
        // The extra is added only when both name and value are non-empty.
        if (!TextUtils.isEmpty(extraName) && !TextUtils.isEmpty(extraData)) {
            intent.putExtra(extraName, extraData);
        }
        if (App.isShowDebug(this, -1L)) {
            getClientDataModel().getCurrentOpAaids().size();
        }

        if (getClientDataModel().getCurrentOpAaids().size() > 0) {
            HyprFidoClientResultData hyprFidoClientResultData = new HyprFidoClientResultData(getClientDataModel().getCurrentOpAaids());
            intent.putExtra("INTENT_KEY_FIDO_CLIENT_DATA", hyprFidoClientResultData);
        }
        setResult(RESULT_OK, intent);
        getClientDataModel().resetIntentData();
        // intentType must be non-null, since equals is called on it; for other types the persisted
        // operation survives for later steps.
        if (intentType.equals(UafIntentType.UAF_OPERATION_COMPLETION_STATUS.name())) {
            // if operation completed, clear the persisted current operation data
            App.isShowDebug(this, -1L);
            getClientDataModel().resetCurOpPersist(this);
        }
        finish();
    }

    /**
     * Order matters: defaults are created first, then a model passed in the intent replaces the
     * whole model, and a persona in the intent is applied last so it overrides the persona of
     * whichever model is in use.
     */
    public void restoreDb() {
        if (clientDataModel == null) {
            clientDataModel = new ClientDataModel(this);
        }

        if (intentManager == null) {
            intentManager = getNewIntentManager();
        }

        Intent intent = getIntent();
        if (intent.hasExtra("INTENT_KEY_CLIENT_DATA_MODEL")) {
            clientDataModel = (ClientDataModel) intent.getSerializableExtra("INTENT_KEY_CLIENT_DATA_MODEL");
        }

        // The persona is applied only when the extra is present and not null.
        if (intent.hasExtra("INTENT_KEY_PERSONA_DATA") && intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
            clientDataModel.setHyprPersona((HyprPersona) intent.getSerializableExtra
                    ("INTENT_KEY_PERSONA_DATA"));
        }
    }

    @Override
    public void openChooseAaidActivity() throws HyprException {
        // The timestamp is recorded before the background check, so it is logged even if the
        // chooser never opens.
        HyprPerf.getInstance().addTimestamp(this, HyprTimestampType.SHOW_UI_AAID_PICK);
        App.isShowDebug(this, -1L);
        HyprBaseActivity hyprBaseActivity = getBaseActivity();
        if (hyprBaseActivity == null) {
            Log.e(logTag, "openChooseAaidActivity activity null");
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                        255,
                        "openChooseAaidActivity activity null",
                        4010,
                        getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        Intent intent = new Intent(getBaseActivity(), HyprChooseAaidActivity.class);
        intent.putExtra("INTENT_KEY_CLIENT_DATA_MODEL", getClientDataModel());
        // The persona is sent only when it is valid; otherwise the chooser gets just the data
        // model.
        if (getClientDataModel().getHyprPersona().isValid()) {
            intent.putExtra("INTENT_KEY_PERSONA_DATA", getClientDataModel().getHyprPersona());

        }
        if (App.isShowDebug(this, -1L)) {
            getClientDataModel().getHyprPersona().isValid();
            getClientDataModel().getHyprPersona();
        }

        try {
            HyprException.throwIfBackgrounded(hyprBaseActivity);
        } catch (HyprException e) {
            handleHyprException(e);
            return;
        }

        // The result comes back through onActivityResult with request code 11080.
        getBaseActivity().startActivityForResult(intent, 11080);
    }

    @Override
    public void startDiscovery() throws HyprException {
        if (App.isShowDebug(this, -1L)) {
            getClientDataModel().isDiscoveryStarted();
        }
        HyprBaseActivity activity = getBaseActivity();
        // With a null base activity the method does nothing and the discovery flag stays
        // unchanged.
        if (activity != null) {
            Intent intent = new Intent(activity, HyprDiscoverActivity.class);
            intent.putExtra("INTENT_KEY_CLIENT_DATA_MODEL", getClientDataModel());
            if (getClientDataModel().getHyprPersona().isValid()) {
                intent.putExtra("INTENT_KEY_PERSONA_DATA", getClientDataModel().getHyprPersona());
            }
            try {
                HyprException.throwIfBackgrounded(activity);
            } catch (HyprException e) {
                handleHyprException(e);
                return;
            }
            activity.startActivityForResult(intent, 11060);
            // The flag is set only after the launch succeeds; a backgrounded activity returns
            // before this line.
            getClientDataModel().setDiscoveryStarted(true);
        }
    }

    /**
     * Sets the inherited restore flag on the given activity and returns the new value, so a caller
     * can test it in the same expression.
     */
    public static boolean setRestoreDbNeeded(HyprBaseClientActivity hbca, boolean isRestoreDbNeeded) {
        hbca.mIsRestoreDbNeeded = isRestoreDbNeeded;
        return isRestoreDbNeeded;
    }

    public static String getLogTag(HyprBaseClientActivity hbca) {
        return hbca.logTag;
    }

    public static boolean isRestoreDbNeeded(HyprBaseClientActivity hbca) {
        return hbca.mIsRestoreDbNeeded;
    }

    /**
     * Called by restoreDb when no intent manager is set yet.
     */
    public abstract IntentManagerBase getNewIntentManager();

    /**
     * Rebuilds the intent manager from the value saved under INTENT_MANAGER_KEY; the value is null
     * if nothing was saved under that key.
     */
    public abstract IntentManagerBase restoreIntentManager(Serializable serializable);

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts throwing a
        // checked exception; the cast is erased and the method always throws, never returns.
        throw (T) thrown;
    }
}
