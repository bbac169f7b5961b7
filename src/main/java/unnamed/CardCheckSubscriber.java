/*
 * Wraps one card-check request as an RxJava source that does its work when subscribed. On
 * subscribe it formats the card data, sends it through PaymentApi.createCardOrder together with
 * the initialization values, and parses the reply into an OnlinePaymentCardCheckResponse. The
 * reply's redirection status code is run through ErrorCodeMapper, and the Observable then either
 * emits that response and completes, or fails with the mapped error. Any exception on the way,
 * including one from a null field, also goes to onError, so a subscriber gets one item and
 * completion, or one error.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.model.AppError;
import fr.melvania.android.model.CardType;
import fr.melvania.android.model.OnlinePaymentCardCheckResponse;
import fr.melvania.android.model.OnlinePaymentInitializationResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.time.LocalDate;

public final class CardCheckSubscriber implements ObservableOnSubscribe<OnlinePaymentCardCheckResponse> {
    public final LocalDate cardExpiryDate;
    public final ViewStateHolder holder;
    public final Context context;
    public final String cardNumber;
    public final String cardCSCValue;
    public final CardType cardType;
    public final OnlinePaymentInitializationResponse initializationParams;

    public CardCheckSubscriber(LocalDate cardExpiryDate, ViewStateHolder holder, Context context, String cardNumber, String cardCSCValue, CardType cardType, OnlinePaymentInitializationResponse initializationParams) {
        this.cardExpiryDate = cardExpiryDate;
        this.holder = holder;
        this.context = context;
        this.cardNumber = cardNumber;
        this.cardCSCValue = cardCSCValue;
        this.cardType = cardType;
        this.initializationParams = initializationParams;
    }

    @Override
    public final void subscribe(ObservableEmitter<OnlinePaymentCardCheckResponse> emitter) {
        try {
            OnlinePaymentInitializationResponse params = this.initializationParams;
            // The "uuuuMM" pattern gives the expiry as six digits: the four-digit year followed by
            // the two-digit month. The day of the LocalDate is dropped.
            String expiry = DateFormatter.format(this.cardExpiryDate, "uuuuMM");
            // Only the spaces are taken out of the card number, so "1234 5678" is sent as
            // "12345678". Other separators are left as they are. The card type is sent by its enum
            // constant name.
            JsonResponse jsonResponse = PaymentApi.createCardOrder(this.context, this.cardNumber.replace(" ", ""), this.cardCSCValue, expiry, this.cardType.name(), params.getPublicKeyValue(), params.getRedirectionData(), params.getRedirectionUrl(), params.getRedirectionVersion());
            OnlinePaymentCardCheckResponse response = new OnlinePaymentCardCheckResponse(jsonResponse.getJsonResponseString());
            String redirectionStatusCode = response.getRedirectionStatusCode();
            // A non-null AppError means the status code maps to a known failure, and the response
            // is then never emitted. A null result is the only path that reaches onNext.
            AppError error = ErrorCodeMapper.fromCode(redirectionStatusCode);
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
