package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The event transport's executor: one background thread, whose task failures are logged and go no further. */
public final class ExecutorFactory implements TypedProvider2<Executor> {
    @Override
    public Executor get() {
        Executor delegate = Executors.newSingleThreadExecutor();
        return command -> delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }

    public static final class Holder {
        public static final ExecutorFactory INSTANCE = new ExecutorFactory();
    }
}
