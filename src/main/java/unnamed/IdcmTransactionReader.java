/*
 * Builds an IDCMTransaction from the message fields of an IDCMNotification. Transaction id,
 * amount, currency and merchant name must be present and non-empty. The other fields fall back to
 * defaults when missing or empty. Any failure is logged and then rethrown to the caller.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel;
import com.fenlenix.cloud.client.idcm.model.IDCMNotification;
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction;

public final class IdcmTransactionReader {
   /**
    * An empty string counts as missing, so "" yields the default, and the default itself may be
    * null.
    */
   public static String getMessageFieldOrDefault(String key, IDCMNotification notification, String defaultValue) {
      String messageField = notification.getMessageField(key);
      if (messageField != null && !messageField.isEmpty()) {
         return messageField;
      }
      return defaultValue;
   }

   public static String getRequiredMessageField(String key, IDCMNotification notification) {
      String messageField = notification.getMessageField(key);
      // The message names the key, e.g. "amount is null or empty".
      if (messageField == null || messageField.isEmpty()) {
         throw new IllegalArgumentException(key.concat(" is null or empty"));
      }
      return messageField;
   }

   /**
    * Required fields are checked in a fixed order, so when several are missing the error names the
    * first of transactionId, amount, currency, merchantName.
    */
   public static IDCMTransaction read(IDCMNotification notification) {
      try {
         String transactionId = getRequiredMessageField("transactionId", notification);
         String amount = getRequiredMessageField("amount", notification);
         String currency = getRequiredMessageField("currency", notification);
         // A missing auth type becomes "3DS"; status and assurance level likewise default to
         // pending verification and high.
         String authType = getMessageFieldOrDefault("transactionAuthType", notification, "3DS");
         String merchantName = getRequiredMessageField("merchantName", notification);
         String auxiliaryData = getMessageFieldOrDefault("auxiliaryData", notification, null);
         String dateTimeCreated = getMessageFieldOrDefault("dateTimeCreated", notification, null);
         String status = getMessageFieldOrDefault("status", notification, IDCMTransaction.Status.VERIFICATION_PENDING.getValue());
         String assuranceLevel = getMessageFieldOrDefault("assuranceLevel", notification, IDCMAssuranceLevel.HIGH.getValue());
         return new IDCMTransaction(transactionId, authType, assuranceLevel).setAmount(amount).setCurrency(currency).setAuxiliaryData(auxiliaryData)
               .setStatus(IDCMTransaction.Status.from(status)).setCreatedDateWithTime(dateTimeCreated).setMerchantName(merchantName);
      } catch (Exception e) {
         Object[] args = new Object[0];
         Logger.instance.error(e, "IDCMTransactionReader.read fail ", args);
         // Rethrows the same exception after logging, so the caller still sees the original
         // IllegalArgumentException or builder failure.
         throw e;
      }
   }
}
