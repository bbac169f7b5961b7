/*
 * Checks that a string's length lies within the given bounds and throws WalletValidationException
 * with InvalidFormat, a builder name and the field name when it does not. A null value passes
 * without any check.
 */
package unnamed;

import fr.welvivik.sdk.exception.WalletValidationException;

public interface WalletFormatValidator {
   static void validateFormat(String value, int minLength, int maxLength, String fieldName) throws WalletValidationException {
      if (value != null) {
         int stepsAfterStepA = FieldRules.Checks.stepA + 39;
         FieldRules.Checks.stepB = stepsAfterStepA % 128;
         int indexerState = stepsAfterStepA % 2;
         // Length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
         // counts as two.
         boolean lengthIsValid = FieldRules.Checks.isInRange(value.length(), minLength, maxLength);
         stepsAfterStepA = FieldRules.Checks.stepA + 31;
         FieldRules.Checks.stepB = stepsAfterStepA % 128;
         if (stepsAfterStepA % 2 == 0) {
            throw null;
         }
         if (!lengthIsValid) {
            throw new WalletValidationException(ErrorCode.InvalidFormat, "CreateCardRequestBuilder", fieldName);
         }
      }

   }
}
