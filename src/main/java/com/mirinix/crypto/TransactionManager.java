/*
 * Runs TrustedCommand objects one at a time on a single background thread owned by a lazily
 * created singleton. executeCommand wraps each command in a FutureTask, queues it and returns the
 * task at once, and callers block on get for the result. Commands run in submission order. A
 * failure surfaces from get as an ExecutionException whose cause is the original
 * ItemNotFoundException or a TrustedCommandException wrapping anything else.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

@Keep
class TransactionManager {

    private static TransactionManager sTransactionManager;

    public static synchronized TransactionManager getInstance() {
        if (sTransactionManager == null) {
            sTransactionManager = new TransactionManager();
        }
        return sTransactionManager;
    }

    /**
     * One thread serves every command, so a long-running command delays all later ones.
     */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private TransactionManager() {
    }


    /**
     * Allow us to perform calls threaded and as function pointer for command execution.
     */
    public <T> FutureTask<T> executeCommand(final TrustedCommand command) {

        final FutureTask<T> future = new FutureTask<>(new Callable<T>() {
            @Override
            public final T call() throws Exception {
                try {
                    return command.execute();
                } catch (ItemNotFoundException e) {
                    // Rethrown unchanged so callers can tell a missing item apart from other
                    // failures, which are wrapped below.
                    throw e;
                } catch (Exception e) {
                    throw new TrustedCommandException(e);
                }
            }
        });

        mExecutor.execute(future);

        return future;
    }
}
