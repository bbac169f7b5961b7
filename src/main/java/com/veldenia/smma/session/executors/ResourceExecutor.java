package com.veldenia.smma.session.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A single thread owning one resource (the camera): initialize() starts it, shutDown() lets it
 * finish its queue and end.
 */
public class ResourceExecutor implements Executor {
    protected final String _name;
    protected ExecutorService _executor;

    public ResourceExecutor(String name) {
        _name = name;
    }

    public synchronized void initialize() {
        if (_executor == null || _executor.isShutdown()) {
            _executor = Executors.newSingleThreadExecutor(r -> new Thread(r, _name));
        }
    }

    @Override
    public synchronized void execute(Runnable command) {
        _executor.execute(command);
    }

    public synchronized void shutDown() {
        if (_executor != null) {
            _executor.shutdown();
        }
    }
}
