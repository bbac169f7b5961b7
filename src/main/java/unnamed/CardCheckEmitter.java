package unnamed;

import android.content.Context;

import fr.melvania.android.model.AppError;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On subscription, hands the 3-D Secure answer to the payment server and emits its transaction, or
 * one error when the server does not accept the payment.
 */
public final class CardCheckEmitter implements ObservableOnSubscribe<TransactionResponse> {
    private final ViewStateHolder worldlineService;
    private final Context context;
    private final String returnCode;
    private final String transactionContextData;
    private final String redirectionUrl;
    private final String transactionContextVersion;

    public CardCheckEmitter(ViewStateHolder worldlineService, Context context, String returnCode, String transactionContextData,
                            String redirectionUrl, String transactionContextVersion) {
        this.worldlineService = worldlineService;
        this.context = context;
        this.returnCode = returnCode;
        this.transactionContextData = transactionContextData;
        this.redirectionUrl = redirectionUrl;
        this.transactionContextVersion = transactionContextVersion;
    }

    @Override
    public void subscribe(ObservableEmitter<TransactionResponse> emitter) {
        try {
            TransactionResponse response = PaymentApi.submitThreeDs(context, returnCode, transactionContextData, redirectionUrl, transactionContextVersion);
            AppError error = ErrorCodeMapper.fromCode(response.getAcquirerResponseCode());
            if (error != null) {
                emitter.onError(error);
            } else {
                emitter.onNext(response);
                emitter.onComplete();
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
