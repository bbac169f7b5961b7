package com.veldenia.smma.session.time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A restartable timer on the main looper that tells its listeners when its time runs out.
 */
public class TimeoutProvider {
    public interface TimeoutListener {
        void onTimeout(TimeoutProvider provider);
    }

    protected final Handler _handler = new Handler(Looper.getMainLooper());
    protected final List<TimeoutListener> _listeners = new ArrayList<>();
    protected final long _timeoutMS;
    protected long _startMS;
    protected long _endMS;
    protected boolean _running;
    protected final Runnable _fire = new Runnable() {
        @Override
        public void run() {
            _running = false;
            for (TimeoutListener l : new ArrayList<>(_listeners)) {
                l.onTimeout(TimeoutProvider.this);
            }
        }
    };

    public TimeoutProvider(long timeoutMS) {
        _timeoutMS = timeoutMS;
    }

    public void addListener(TimeoutListener listener) {
        if (!_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    public void removeListener(TimeoutListener listener) {
        _listeners.remove(listener);
    }

    public void start() {
        start(_timeoutMS);
    }

    /** (Re)starts the timer so that it fires timeoutMS from now. */
    public void start(long timeoutMS) {
        _handler.removeCallbacks(_fire);
        long now = SystemClock.uptimeMillis();
        if (!_running) {
            _startMS = now;
        }
        _endMS = now + timeoutMS;
        _running = true;
        _handler.postDelayed(_fire, timeoutMS);
    }

    public void stop() {
        _handler.removeCallbacks(_fire);
        _running = false;
    }

    public long getElapsedTimeMS() {
        return _running ? SystemClock.uptimeMillis() - _startMS : 0;
    }

    public long getRemainingTimeMS() {
        return _running ? Math.max(0, _endMS - SystemClock.uptimeMillis()) : 0;
    }
}
