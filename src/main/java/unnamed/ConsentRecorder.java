package unnamed;

import android.content.Context;

import java.util.Date;
import java.util.List;

/**
 * The wallet's notifications to the app: state changes of the wallet, its cards and credentials.
 */
public interface ConsentRecorder {
    void onWalletUnlocked(Context context);

    void onSettingsUpdated(Context context);

    void onWalletLoaded(Context context);

    void onEmvApplicationCredentialsUpdated(Context context);

    void onCardsUpdated(Context context);

    void onWalletDeleted(Context context);

    void onCountersUpdated(Context context);

    void onLostEligibility(Context context);

    void onLogout(Context context);

    void onCustomerCredentialsReset(Context context);

    void onSunsetScheduled(Context context, Date date);

    void onWalletLocked(Context context, BlockReason blockReason);

    void onEmvApplicationActivationRequired(Context context, String emvAppId, List<EmvActivationMethodFormatter> methods);
}
