package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.event.LoginTask;
import app.event.MessageFormatter;

import java.util.ArrayList;

/**
 * The wallet SDK's session registry. One session runs at a time (busy, session); requests made
 * meanwhile wait in deferredQueue and are told, on their own handlers, when it ends. The request
 * type and flag of the running session are kept in the SDK's preferences.
 */
public final class Sdk {
    public static final Object lock = new Object();
    public static boolean busy;
    public static final ArrayList<PendingRequest> deferredQueue = new ArrayList<>();
    public static final String PREFERENCES = "wallet_sdk_session";

    /** The session that runs now; null when none. */
    public Object session;

    /** A request that waits for the running session, with the client to tell. */
    public static final class PendingRequest {
        public final Request request;
        public final Runnable start;

        public PendingRequest(Request request, Runnable start) {
            this.request = request;
            this.start = start;
        }
    }

    /** Who made a request: the client to tell and the handler to tell it on. */
    public interface Request {
        Connection getConnection();

        Handler getHandler();
    }

    /** Starts the oldest deferred request, if any and if no session runs. */
    public static void runNextDeferred() {
        synchronized (lock) {
            if (busy || deferredQueue.isEmpty()) {
                return;
            }
            busy = true;
            deferredQueue.remove(0).start.run();
        }
    }

    public static void saveState(Context context, RequestType requestType) {
        preferences(context).edit().putString("request_type", requestType.name()).apply();
    }

    public static void storeFlag(Context context, String flag) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (flag == null) {
            editor.remove("flag");
        } else {
            editor.putString("flag", flag);
        }
        editor.apply();
    }

    /** The wallet manager, its components refreshed for the context. */
    public final WalletManager refreshComponents(Context context) {
        WalletManager manager = WalletManager.getInstance();
        manager.refreshAll(context);
        return manager;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    // the SDK for a screen's context (NfcWalletController), the checks that a wallet task makes
    // (LoginTask) and the state kept in the SDK's preferences.
    public Context context;
    public static int flowCounter;
    public static int flowState = 1;
    /** Whether the SDK was started in this process. */
    public static boolean started;

    public Sdk() {
    }

    public Sdk(Context context) {
        this.context = context;
    }

    /** Ends the running session of this SDK, if any. */
    public final void cleanup() {
        session = null;
    }

    /** Whether the device can run the wallet SDK: contactless payment needs host card emulation. */
    public static boolean isSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /** The server said that the SDK must be upgraded. */
    public static void markOutdated(Context context) {
        preferences(context).edit().putBoolean("outdated", true).apply();
    }

    public static boolean isEnabled(Context context, boolean defaultValue) {
        return preferences(context).getBoolean("enabled", defaultValue);
    }

    /** The request type that the last session saved (saveState); NONE when none. */
    public static RequestType getRequestType(Context context) {
        return RequestType.valueOf(preferences(context).getString("request_type", RequestType.NONE.name()));
    }

    /** Whether a session stored its flag (storeFlag) and has not cleared it. */
    public static boolean isActive(Context context) {
        return preferences(context).contains("flag");
    }

    /** Before a task runs: the wallet manager saves its components once it is ready. */
    public static void check(Context context, WalletManager manager) {
        ensureManagerReady(context, manager);
    }

    public static void ensureManagerReady(Context context, WalletManager manager) {
        if (manager.waitForReady()) {
            manager.refreshAll(context);
        }
    }

    /**
     * Starts a wallet session for a client (NfcWalletController.startAuthentication), or defers it while
     * another runs: the session's login task takes the client's authentication requests and user data,
     * and its finisher tells the client, on the handler of the calling thread, how it ended.
     */
    public final void startSession(final Context context, final Connection connection,
            final InstallStatusProvider status, final ItemRegistry registry, final PayloadReader reader) {
        Looper looper = Looper.myLooper();
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        Runnable start = new Runnable() {
            @Override
            public void run() {
                runSession(context, connection, handler, status, registry, reader);
            }
        };
        synchronized (lock) {
            if (busy) {
                deferredQueue.add(new PendingRequest(new Request() {
                    @Override
                    public Connection getConnection() {
                        return connection;
                    }

                    @Override
                    public Handler getHandler() {
                        return handler;
                    }
                }, start));
                return;
            }
            busy = true;
        }
        start.run();
    }

    public final void runSession(Context context, Connection connection, Handler handler,
            InstallStatusProvider status, ItemRegistry registry, PayloadReader reader) {
        WalletManager walletManager = WalletManager.getInstance();
        InstallState installState = status.checkAvailability(context);
        SessionFinisher finisher = new SessionFinisher();
        finisher.registry = this;
        finisher.context = context;
        finisher.target = connection;
        finisher.handler = handler;
        MessageFormatter formatter = new MessageFormatter(context, walletManager, finisher, installState);
        LoginTask task = new LoginTask(context, formatter, walletManager, installState);
        task.activeRequest = registry;
        task.user = reader;
        formatter.controller = task;
        session = task;
        task.start();
    }
}
