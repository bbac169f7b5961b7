package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

import io.reactivex.ObservableEmitter;

/** Hands the cards request's answer to its observable: the response's body, then the end, or the error. */
public final class CardsResponseCallback implements ResultCallback3<String> {
    public final ObservableEmitter emitter;

    public CardsResponseCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onError(VCKError error) {
        emitter.onError(error);
    }

    @Override
    public final void onSuccess(ApiResponse<String> response) {
        emitter.onNext(response.body);
        emitter.onComplete();
    }
}
