package unnamed;

import java.util.concurrent.Executor;

/** A dispatcher that runs its blocks on an executor. */
public final class CoroutineScope2 implements Executor {
    public final Executor executor;

    public CoroutineScope2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
