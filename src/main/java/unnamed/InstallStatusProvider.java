package unnamed;

import android.content.Context;

/** Tells a wallet session whether the wallet can run on this device, and how for a request type. */
public interface InstallStatusProvider {
    InstallState checkAvailability(Context context);

    CheckResult resolveStatus(Context context, RequestType requestType);
}
