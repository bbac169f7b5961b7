/*
 * Serializable record of a version string, fixed when constructed, that InstallManager saves and
 * later compares to decide whether personalization runs again.
 */
package com.mirinix.crypto.adp.connector;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
final class PersonalizationInfo implements Serializable {
   private static final long serialVersionUID = -3984710271822952839L;
   private String lastVersion;

   public PersonalizationInfo() {
      this.lastVersion = "3.6.0";
   }

   public final String getLastVersion() {
      return this.lastVersion;
   }
}
