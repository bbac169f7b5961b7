/*
 * Provider contract: a name and a description, Context-based identifier and user-id lookups that
 * may throw ValidationException2, and a support check on a StringDecoder7 message.
 */
package unnamed;

import android.content.Context;

import errors.ValidationException2;

public interface IdProvider extends ConsentProvider {
    String getName();

    String getIdentifier(Context context) throws ValidationException2;

    String getUserId(Context context) throws ValidationException2;

    boolean isSupported(StringDecoder7 message);

    String getDescription();
}
