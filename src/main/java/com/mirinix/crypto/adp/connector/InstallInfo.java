/*
 * Process-wide record that TA installation finished and whether it runs on a TEE. Only the first
 * getInstance or setInstance call creates it, so even getInstance marks the process installed.
 * Later setInstance calls return the existing record unchanged.
 */
package com.mirinix.crypto.adp.connector;

import androidx.annotation.Keep;

@Keep
public class InstallInfo {
   private static InstallInfo sTrustInstallInfo = null;
   private boolean isTEE;

   private InstallInfo(boolean isTEE) {
      this.isTEE = false;
      this.isTEE = isTEE;
   }

   public static InstallInfo getInstance() {
      if (sTrustInstallInfo == null) {
         sTrustInstallInfo = new InstallInfo(false);
      }

      return sTrustInstallInfo;
   }

   public static boolean isInstalled() {
      return sTrustInstallInfo != null;
   }

   public static InstallInfo setInstance(boolean isTEE) {
      if (sTrustInstallInfo == null) {
         sTrustInstallInfo = new InstallInfo(isTEE);
      }

      return sTrustInstallInfo;
   }

   public boolean isTEE() {
      return this.isTEE;
   }
}
