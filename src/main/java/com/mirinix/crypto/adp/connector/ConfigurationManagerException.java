/*
 * Checked exception for configuration failures, carrying a message and an optional cause, with
 * shared message texts as public constants.
 */
package com.mirinix.crypto.adp.connector;

import androidx.annotation.Keep;

@Keep
public class ConfigurationManagerException extends Exception {
   public static final String LOG_TAG = "caADP";
   public static final String INVALID_BUILD_TIME_CA_CERTIFICATE = "invalid build time CA certificate";
   public static final String INVALID_BUILD_TIME_FBA_CERTIFICATES = "invalid build time FBA certificates";
   /**
    * Starts with a space, so a name concatenated in front of it stays separated from the text.
    */
   public static final String NULL_OR_ZERO_LENGTH = " parameter was null or zero length";
   public static final String FAILED_TO_OVERRIDE_CERTIFICATE = "failed to override certificate";
   public static final String ADP_MUST_BE_SUCCESSFULLY_INSTALLED_TO_CONFIGURE_FBA = "ADP must be successfully installed to configure FBA certificates";
   public static final String FAILED_TO_INITIALIZE_FBA_CERTIFICATES = "failed to initialize FBA certificates";

   public ConfigurationManagerException(String message) {
      super(message);
   }

   public ConfigurationManagerException(String message, Throwable cause) {
      super(message, cause);
   }
}
