/*
 * Receives the install outcome: completion with whether personalization ran, or an error with its
 * message and cause.
 */
package com.mirinix.crypto.adp.connector;

import androidx.annotation.Keep;

@Keep
public interface InstallManagerListener {
   void onInstallComplete(InstallManager installManager, boolean personalized);

   void onInstallError(String message, Throwable cause);
}
