package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result completed later (a work operation's end, a worker's outcome); its listeners run on their executor once it is done. */
public class PendingResult<T> extends CompletableFuture<T> implements ListenableFuture<T> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
