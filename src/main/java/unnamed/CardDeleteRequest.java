package unnamed;

import fr.melvania.android.model.LoadingCallback;

import io.reactivex.ObservableEmitter;

/** A card deletion in course: the card, the stream that waits for it and the screen's loading callback. */
public final class CardDeleteRequest {
    public final String cardId;
    public final ObservableEmitter<Boolean> emitter;
    public final LoadingCallback callback;

    public CardDeleteRequest(String cardId, ObservableEmitter<Boolean> emitter, LoadingCallback callback) {
        this.cardId = cardId;
        this.emitter = emitter;
        this.callback = callback;
    }

    public void onDeleted() {
        Logger.instance.log("onSuccess deleteCard " + cardId);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
