/*
 * Subscribe logic for an RxJava Observable of Boolean: each subscription logs and starts one
 * wallet.create call, passing a CardCreationListener built from the emitter and the presenter.
 */
package unnamed;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class CardCreationSubscriber implements ObservableOnSubscribe<Boolean> {
    public final Wallet wallet;
    public final Context context;
    public final SettingsBuilder createCardRequestBuilder;
    public final DigitalCardViewModel presenter;


    public CardCreationSubscriber(Wallet wallet, Context context, SettingsBuilder createCardRequestBuilder,
            DigitalCardViewModel presenter) {
        this.wallet = wallet;
        this.context = context;
        this.createCardRequestBuilder = createCardRequestBuilder;
        this.presenter = presenter;
    }


    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // A null emitter is rejected by Kotlin's parameter check before anything is logged.
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Logger2.logger.info("Starts card creation");
        try {
            this.wallet.create(this.context, this.createCardRequestBuilder, new CardCreationListener(emitter, this.presenter));
        } catch (WalletValidationException e) {
            emitter.onError(e);
        }
    }
}
