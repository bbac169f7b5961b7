package unnamed;

import android.content.Context;

import errors.ValidationException2;

public interface IdProvider {
    String getName();

    String getIdentifier(Context context) throws ValidationException2;

    String getUserId(Context context) throws ValidationException2;

    boolean isSupported(MessageWrapper message);

    String getDescription();
}
