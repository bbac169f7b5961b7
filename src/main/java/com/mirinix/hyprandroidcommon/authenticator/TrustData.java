package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.crypto.InstallListener;
import com.mirinix.crypto.Trust;
import com.mirinix.crypto.TrustCommandInterface;
import com.mirinix.hyprandroidcommon.useragent.HyprInit;

/**
 * The SDK's device protection: installs it through Trust and keeps the command interface that the
 * install hands back.
 */
@Keep
public class TrustData {

    private TrustCommandInterface trustCommand;

    public void initialize(Context context, HyprInit.InitTrustDataCallback initTrustDataCallback) {
        Trust.install(context, new InstallListener() {
            @Override
            public void onInstallComplete(TrustCommandInterface command) {
                trustCommand = command;
                initTrustDataCallback.onInstallComplete();
            }

            @Override
            public void onInstallError(String message, Throwable throwable) {
                initTrustDataCallback.onInstallError(message, throwable);
            }
        });
    }
}
