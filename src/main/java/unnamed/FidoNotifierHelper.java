/*
 * Finishes an authentication or registration through HyprFCA and reports the outcome to the
 * listener carried in the FidoNotifierData, timing each under a named Analytics trace. Each method
 * starts its trace and passes the activity and HYPR status to HyprFCA. Each callback then cleans
 * up HyprFCA for that activity before calling the listener with the data's ApiResult. On failure,
 * that result is first marked failed with a CertificateError built from the status result's error
 * code and display text.
 */
package unnamed;

import android.util.Log;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCA;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCACallback;
import com.sylatix.biometrics.models.FidoNotifierData;

public final class FidoNotifierHelper {
    public static final int DEFAULT = 0;

    public static void notifyAuthenticationComplete(final FidoNotifierData notifierData) {
        Analytics.getInstance().getClass();
        Analytics.startTrace("NotifyAuthenticationComplete");
        HyprFCA.getInstance().authenticateComplete(notifierData.getActivity(), notifierData.getHYPRStatus(), new HyprFCACallback() {
            @Override
            public void onFail(HyprStatusResult hyprStatusResult) {
                // Cleanup comes before the listener call, so by the time the listener sees the
                // result, HyprFCA has already been cleaned up for this activity.
                HyprFCA.getInstance().cleanup(notifierData.getActivity());
                TransactionListener idcFidoCompleteListener = notifierData.getIdcFidoCompleteListener();
                ApiResult idCheckData = notifierData.getIdCheckData();
                idCheckData.markFailed(new CertificateError(hyprStatusResult.getErrorCode(), hyprStatusResult.getDisplayText()));
                idcFidoCompleteListener.onComplete(idCheckData);
                // In the authentication callbacks the trace ends after the listener returns, so
                // its time includes the listener's work; the registration callbacks end it first.
                Analytics.getInstance().getClass();
                Analytics.endTrace("NotifyAuthenticationComplete");
            }

            @Override
            public void onSuccess(HyprStatusResult hyprStatusResult) {
                HyprFCA.getInstance().cleanup(notifierData.getActivity());
                notifierData.getIdcFidoCompleteListener().onComplete(notifierData.getIdCheckData());
                Analytics.getInstance().getClass();
                Analytics.endTrace("NotifyAuthenticationComplete");
            }
        });
    }

    public static void notifyRegistrationComplete(final FidoNotifierData notifierData) {
        Analytics.getInstance().getClass();
        Analytics.startTrace("NotifyRegistrationComplete");
        HyprFCA.getInstance().registerComplete(notifierData.getActivity(), notifierData.getHYPRStatus(), new HyprFCACallback() {
            @Override
            public void onFail(HyprStatusResult hyprStatusResult) {
                Analytics.getInstance().getClass();
                Analytics.endTrace("NotifyRegistrationComplete");
                HyprFCA.getInstance().cleanup(notifierData.getActivity());
                TransactionListener idcFidoCompleteListener = notifierData.getIdcFidoCompleteListener();
                ApiResult idCheckData = notifierData.getIdCheckData();
                idCheckData.markFailed(new CertificateError(hyprStatusResult.getErrorCode(), hyprStatusResult.getDisplayText()));
                idcFidoCompleteListener.onComplete(idCheckData);
            }

            @Override
            public void onSuccess(HyprStatusResult hyprStatusResult) {
                Analytics.getInstance().getClass();
                Analytics.endTrace("NotifyRegistrationComplete");
                // The extra enrollment steps run only when the HYPR status flag is true: the
                // account status is set to 3 and the vendor_version resource is saved in shared
                // preferences.
                if (notifierData.getHYPRStatus()) {
                    Log.d("", "Enrollment: HYPR registerComplete Successful");
                    AccountDatabaseHelper.getInstance(AppContext.context).updateStatus(3);
                    int vendorVersion = notifierData.getActivity().getApplicationContext().getResources().getInteger(R.integer.vendor_version);
                    // commit writes synchronously, so the stored version is persisted before the
                    // listener is notified below.
                    AppContext.context.getSharedPreferences("", 0).edit().putInt("vendorVersion", vendorVersion).commit();
                }
                HyprFCA.getInstance().cleanup(notifierData.getActivity());
                notifierData.getIdcFidoCompleteListener().onComplete(notifierData.getIdCheckData());
            }
        });
    }
}
