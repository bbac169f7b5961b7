package com.veldenia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.veldenia.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a skeleton implementation for Services that function like Intent Services
 *
 */
public abstract class ActionService extends Service
{
    /**
     * This is volatile because onCreate assigns it on the main thread and getHandler may read it
     * from other threads.
     */
    protected volatile IntentHandler _intentHandler;
    protected String _name;
    /**
     * With START_STICKY, the system may restart the service with a null intent, which
     * onHandleIntent ignores.
     */
    protected int _startFlag = START_STICKY;
    private Logger _logger;

    /**
     * Actions are keyed by intent action. Subclasses fill this map, and intents with unmapped
     * actions are dropped.
     */
    protected Map<String, Action> _actionMap = new HashMap<String, Action>();

    public ActionService(String name) {
        _logger = LoggerFactory.getLogger(getClass());
        setName(name);
    }

    public Handler getHandler() {
        return _intentHandler;
    }

    public Logger getLogger() {
        return _logger;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding disabled for this class
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The thread takes its name from _name, so setName only affects threads created after it
        // is called.
        HandlerThread handlerThread = new HandlerThread(_name);
        handlerThread.start();
        _intentHandler = new IntentHandler(handlerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quitting the looper discards messages still queued, so any pending intents are not
        // handled.
        _intentHandler.getLooper().quit();
    }

    public void onHandleIntent(Intent intent) {
        LogUtils.logIntent(_logger, intent);
        // A null intent arrives when a sticky service is restarted.
        if(intent == null) {
            return;
        }

        String actionName = intent.getAction();
        Action action = _actionMap.get(actionName);

        _logger.debug("action {} => {}", actionName, action);

        if(action == null) {
            return;
        }

        try {
            action.onHandleIntent(intent);
        }
        catch(Exception ex) {
            _logger.error("{}", ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents are queued on a single handler thread and handled one after another.
        Message msg = _intentHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        _intentHandler.sendMessage(msg);
        return _startFlag;
    }

    public interface Action
    {
        /**
         * This is a call-back.  It runs on the service's handler thread, not on the main thread.
         * @param intent This is the Intent request that has been issued by the system.
         */
        public void onHandleIntent(Intent intent) throws Exception;

    }

    /**
     * Runs on the HandlerThread's looper, so the service handles one intent at a time.
     */
    public final class IntentHandler extends Handler
    {
        public IntentHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            onHandleIntent((Intent) msg.obj);
        }
    }


}
