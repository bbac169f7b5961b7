package com.mirinix.crypto;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.crypto.adp.connector.InstallInfo;
import com.mirinix.crypto.adp.connector.InstallManager;
import com.mirinix.crypto.adp.connector.InstallManagerListener;

@Keep
public class Trust {
    private static final String CA_CRYPTO_PACKAGE = "com.mirinix.crypto.adp.connector.InstallManager";
    private static final String FAILED_TO_INITIALIZE = "failed to initialize: ";

    private Trust() {
        throw new IllegalStateException("cannot initialize " + this.getClass().getSimpleName());
    }

    /**
     * Removes the stored ADP context and store files from the app's private storage.
     *
     * @param installContext Context whose private files are removed.
     */
    public static synchronized void uninstall(final Context installContext) {
        try {
            // Probe only. Without the connector class, uninstall is unsupported.
            Class.forName(CA_CRYPTO_PACKAGE);

            // Files cannot be removed once this process has installed.
            if (InstallInfo.isInstalled()) {
                throw new IllegalStateException("ADP can only be uninstalled before a process calls Trust.install");
            }

            for (final String fileToDel : installContext.fileList()) {
                // Removes the current and legacy context files, the personalization file, and
                // store files such as Store1.tf.
                if (fileToDel.equals("adp_ctx.bin")
                        || fileToDel.equals("SecureCtx.hypr")
                        || fileToDel.equals("personalization.hypr")
                        || fileToDel.matches("Store(.*).tf")) {
                    installContext.deleteFile(fileToDel);
                }
            }
        } catch (ClassNotFoundException optional) {
            throw new UnsupportedOperationException("uninstall");
        }
    }

    /**
     * Install the ADP to the target platform and device.
     *
     * @param context          Used to pass the context object that initiates the ADP Connector in TA.
     * @param installListeners Used to notify all listeners as the ADP Connector
     *                         publishes installation update events.
     * @param trustId          Used to establish a unique identifier for trust on android devices.
     */
    public static synchronized void install(final Context context, final InstallListener installListeners, final String trustId) {
        try {
            Class.forName(CA_CRYPTO_PACKAGE);
            installAdvancedDeviceProtection(context, installListeners);
        } catch (final ClassNotFoundException e) {
            if (trustId == null || trustId.length() == 0) {
                throw new IllegalArgumentException("Trust id cannot be null");
            }
            installAndroidDeviceProtection(context, installListeners, trustId);
        }
    }

    /**
     * Install the ADP to the target platform and device.
     *
     * @param context          Used to pass the context object that initiates the ADP Connector in TA.
     * @param installListeners Used to notify all listeners as the ADP Connector
     *                         publishes installation update events.
     */
    public static synchronized void install(final Context context, final InstallListener installListeners) {
        // Passes a null trustId, which works only when the connector class is present.
        install(context, installListeners, null);
    }

    private static void installAdvancedDeviceProtection(final Context installContext, final InstallListener installListeners) {
        final InstallManager installManager = new InstallManager(installContext, new InstallManagerListener() {
            @Override
            public final void onInstallComplete(InstallManager sender, boolean postprocessingIsCompleted) {
                try {
                    // If building the command or signalling completion throws, listeners get
                    // onInstallError with the "failed to initialize: " prefix instead of
                    // onInstallComplete.
                    final TrustCommand trustCommand = new TrustCommand(sender.getContextUsedForInstallation());

                    // Signal completion when post-processing is reported as completed.
                    if (postprocessingIsCompleted) {
                        sender.signalPersonalizationCompleted();
                    }

                    installListeners.onInstallComplete(trustCommand);

                } catch (final Exception e) {
                    final String errorMessage = e.getMessage();
                    Log.e(Trust.class.getSimpleName(), errorMessage, e);
                    installListeners.onInstallError(FAILED_TO_INITIALIZE + errorMessage, e);
                }
            }

            @Override
            public final void onInstallError(String message, Throwable throwable) {
                installListeners.onInstallError(message, throwable);
            }
        });

        try {
            // Runs before installManager.install(), so a mismatch reports an error and no
            // installation starts.
            enforcePackageId(installContext);
        } catch (PackageNameMismatchException e) {
            installListeners.onInstallError(e.getMessage(), e);
            return;
        }

        installManager.install();
    }

    /**
     * Installs the local Android device protection.
     */
    private static void installAndroidDeviceProtection(final Context installContext, final InstallListener installListeners, final String trustId) {
        try {
            installListeners.onInstallComplete(new AndroidDeviceProtection(installContext, trustId));
        } catch (final Exception e) {
            final String errorMessage = e.getMessage();
            Log.e(Trust.class.getSimpleName(), errorMessage, e);
            installListeners.onInstallError(FAILED_TO_INITIALIZE + errorMessage, e);
        }
    }

    /**
     * Reads the intended_package_id string resource. If it is missing, getString throws
     * Resources.NotFoundException, which install does not catch.
     */
    private static void enforcePackageId(final Context installContext) throws PackageNameMismatchException {
        final Resources resources = installContext.getResources();
        final String packageId = installContext.getString(resources.getIdentifier("intended_package_id",
                "string", installContext.getPackageName()));

        final String appPackageName = installContext.getPackageName();

        // Both names in the com.mirinix. namespace pass without an exact match.
        if ((appPackageName.startsWith("com.mirinix.") && packageId.startsWith("com.mirinix."))) {
            return;

        }

        // Otherwise the names must match ignoring case, so "com.Example.App" matches
        // "com.example.app".
        if (!appPackageName.equalsIgnoreCase(packageId)) {
            throw new PackageNameMismatchException(appPackageName, packageId);
        }
    }
}
