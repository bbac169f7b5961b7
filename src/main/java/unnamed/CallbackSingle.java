package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A call that runs a first step (subscribeActual) and, once that step succeeds, the wrapped call.
 * A failure of the first step reaches the caller and the wrapped call is not sent.
 */
public abstract class CallbackSingle<T, U> implements ApiCall<T> {
    public final ApiCall<T> call;

    public CallbackSingle(ApiCall<T> call) {
        this.call = call;
    }

    public abstract void subscribeActual(ResultCallback3<U> callback);

    @Override
    public final ApiResponse<T> exec() throws VCKError {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VCKError> failure = new AtomicReference<>();
        subscribeActual(new ResultCallback3<U>() {
            @Override
            public void onError(VCKError error) {
                failure.set(error);
                done.countDown();
            }

            @Override
            public void onSuccess(ApiResponse<U> response) {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VCKError("INTERRUPTED", e);
        }
        if (failure.get() != null) {
            throw failure.get();
        }
        return call.exec();
    }

    @Override
    public final void enqueue(ResultCallback3<T> callback) {
        enqueue(callback, null);
    }

    @Override
    public final void enqueue(final ResultCallback3<T> callback, final Executor executor) {
        subscribeActual(new ResultCallback3<U>() {
            @Override
            public void onError(VCKError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(ApiResponse<U> response) {
                call.enqueue(callback, executor);
            }
        });
    }

    @Override
    public final void setErrorParser(com.fenlenix.cloud.client.network.error.ErrorContentParser parser) {
        call.setErrorParser(parser);
    }
}
