package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

import io.reactivex.ObservableEmitter;

/** Hands a step's outcome to an emitter: success emits true and completes, an error fails the stream. */
public final class EmitterAdapter implements StatusListener2 {
    public final ObservableEmitter<Boolean> emitter;

    public EmitterAdapter(ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        emitter.onNext(true);
        emitter.onComplete();
    }

    @Override
    public void onError(VCKError e) {
        emitter.onError(e);
    }
}
