/*
 * Receives install outcomes from Trust: a ready command object, or an error message with its
 * cause.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

@Keep
public interface InstallListener {
    void onInstallComplete(TrustCommandInterface trustCommand);

    void onInstallError(String message, Throwable throwable);
}
