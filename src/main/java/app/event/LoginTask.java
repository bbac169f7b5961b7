/*
 * Runs a login exchange as a background work task and applies the server's answer to the app's
 * session, cards and SDK state. The base task asks createTask for a LoginStep, whose execute calls
 * performLogin. When no token is held yet, performLogin builds and sends a device-bound request,
 * stores the reply in pendingData and userId, and registers the task as a key-value listener so
 * onKeyValue can later supply a token and start a fresh step. It then picks a token, runs the
 * cipher call, checks and stores the returned credential, and hands pendingData to handleResponse.
 * The shared lock guards token, finished and cancelled, and the step's started and aborted flags,
 * so release, abort and the token choice cannot interleave.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import auth.AuthException;
import auth.AuthManager;
import app.decode.DecodeState;
import app.config.ConfigException;
import app.notify.Notifier;
import unnamed.Hasher;
import app.error.ReadException;
import app.service.ServiceException;
import app.status.StatusException;
import app.failure.WriteException;

import unnamed.Messenger;
import unnamed.SecureCryptoHelper;
import unnamed.AppUtils;
import unnamed.AsyncCallTask;
import unnamed.BaseWorkTask;
import unnamed.CardSet;
import unnamed.ReflectionCache;
import unnamed.ConnectionState;
import unnamed.Constants;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoBuilder;
import unnamed.EntryRegistry;
import unnamed.ProfileEnvironment;
import unnamed.ErrorCode2;
import unnamed.InstallState;
import unnamed.ItemRegistry;
import unnamed.JsonObject2;
import unnamed.KeyValueListener;
import unnamed.LocationHelper2;
import unnamed.ConsentProvider;
import unnamed.Logger3;
import unnamed.ModeSelector;
import unnamed.NetworkPolicy;
import unnamed.PayloadReader;
import unnamed.ProfileState;
import unnamed.JsonArray2;
import unnamed.RequestType;
import unnamed.ResultCode;
import unnamed.Sdk;
import unnamed.SessionManager;
import unnamed.DeviceSession;
import unnamed.SessionState2;
import unnamed.SessionTracker2;
import unnamed.StringDecoder;
import unnamed.StringDecoder5;
import unnamed.SyncManager;
import unnamed.TimestampStore;
import unnamed.WalletManager;
import unnamed.WidgetLoader;

/**
 * Works as both the work task that owns the login steps and the listener that receives tokens and
 * session callbacks; most of its public fields are the state that one LoginStep leaves behind for
 * the next one or for handleResponse.
 */
public final class LoginTask extends BaseWorkTask<LoginTask.LoginListener> implements KeyValueListener, SessionValidator.SessionCallback {
    /**
     * Byte table read by decodeBytes when it turns two small numbers into a reflected method name;
     * it is filled by initKeyBytes from the static initializer.
     */
    public static byte[] keyBytes = null;
    /**
     * Install state passed to updatePrimary after a successful request; a null value skips that
     * update.
     */
    public final InstallState installState;
    /**
     * JSON text built by onKeyValue from a key-value pair; createTask hands it to each new
     * LoginStep, and a non-null value makes performLogin skip building a request.
     */
    public String token = null;
    /**
     * Response object saved by performLogin for the second phase and for handleResponse; a
     * RESTART_REQUIRED result clears it so the next step starts over.
     */
    public JsonObject2 pendingData = null;
    /**
     * JSON token made from the response's tag and label, or null when either is missing; it is
     * used in place of token when no token has arrived.
     */
    public String userId = null;
    /**
     * Set when a step ends in rejection or failure; onKeyValue and release both stop early once it
     * is true.
     */
    public boolean cancelled = false;
    /**
     * Set by release; makes createTask return null and makes onKeyValue ignore further pairs.
     */
    public boolean finished = false;
    /**
     * Monitor shared by this task and its LoginStep; every read or write of token, finished,
     * cancelled, started and aborted that must be consistent happens while holding it.
     */
    public final Object lock = new Object();
    /**
     * Key store wrapper that performLogin initializes, reads an encrypted value from or asks to
     * create a key pair, and that receives the credential from the cipher response.
     */
    public KeyStoreManager credentialStore;
    /**
     * Device description built at the start of performLogin; handleResponse reads its token to
     * fill the entry list when the result code is 0.
     */
    public DeviceInfo loginResult;
    /**
     * When true, the request carries the device location and SessionValidator is created with its
     * persistence flag set.
     */
    public boolean rememberMe;
    /**
     * Marks a temporary login: performLogin then collects unfinished registry entries into
     * cookies, and after a successful response a preference flag is written.
     */
    public boolean isTemporary;
    /**
     * Passed to DeviceInfoBuilder, which builds the device description.
     */
    public boolean retry;
    /**
     * Optional reader whose payload joins the entry list in handleResponse and is attached to the
     * outgoing request.
     */
    public PayloadReader user;
    /**
     * Unfinished registry entries collected for a temporary login, or null; execute only calls
     * updateEntries when it is non-null.
     */
    public ArrayList cookies;
    /**
     * Request object that is cleared whenever a step ends rejected, aborted or failed; each use
     * checks it for null first.
     */
    public ItemRegistry activeRequest;
    public static int counterA;
    public static int counterB;
    public static char[] charKeys;
    public static long seedKey;

    static {
        // The byte table and the character table must both be ready before any decode or
        // decodeBytes call, so they are built first in class initialization.
        initKeyBytes();
        counterA = 0;
        counterB = 1;
        // Fills charKeys and seedKey, which every later decode call reads.
        initCharKeys();
        ViewConfiguration.getScrollFriction();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.MeasureSpec.getMode(0);
        android.os.Process.myPid();
        View.resolveSize(0, 0);
        AndroidCharacter.getMirror('0');
        Color.alpha(0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.lastIndexOf("", '0', 0);
        int next = counterB + 17;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Keeps the install state for use after a successful login; context, listener, wallet manager
     * and the login constant go to the base task.
     */
    public LoginTask(Context context, LoginListener executor, WalletManager walletManager, InstallState installState) {
        super(context, executor, walletManager, Constants.LOGIN);
        this.installState = installState;
    }

    /**
     * Builds a two-entry JSON object pairing str and str2 each with a name decoded from charKeys;
     * onKeyValue and performLogin turn the result into token text with toJsonString. A
     * ConfigException from putValue reaches the caller, which treats it as a failed pair.
     */
    public static JsonObject2 buildParams(String str, String str2) throws ConfigException {
        JsonObject2 params = new JsonObject2();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int firstLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
        int firstOffset = 377 - (ViewConfiguration.getLongPressTimeout() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char firstKey = (char) (39683 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
        Object[] firstName = new Object[1];
        // decode returns through a one-slot array, so the name is read back from firstName[0]
        // after the call.
        decode(firstLength, firstOffset, firstKey, firstName);
        // Interning the decoded name lets equal names share one String instance across calls.
        params.putValue(str, ((String) firstName[0]).intern());
        int secondLength = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int secondOffset = 384 - Drawable.resolveOpacity(0, 0);
        char secondKey = (char) Color.argb(0, 0, 0, 0);
        Object[] secondName = new Object[1];
        decode(secondLength, secondOffset, secondKey, secondName);
        params.putValue(str2, ((String) secondName[0]).intern());
        int next = counterB + 25;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return params;
    }

    /**
     * Replaces any previous table; decodeBytes reads entries of this array by computed position.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * Builds a table of 3089 characters from an ISO-8859-1 source; every decode call reads
     * charKeys[offset + index], so each offset plus length passed to decode must stay within these
     * 3089 entries.
     */
    public static void initCharKeys() {
        char[] cArr = new char[3089];
        StringDecoder5.decodeChars("", "ISO-8859-1", cArr, 0, 3089);
        charKeys = cArr;
        // Fixed seed passed as the third argument of the second reflected call for every character
        // decode produces.
        seedKey = -9010764687190393831L;
    }

    // Decodes a string from charKeys through methods looked up by reflection and cached in ClassCache.
    public static void decode(int length, int offset, char key, Object[] out) {
        // The result leaves through out[0] because the method returns nothing; any failure,
        // checked or not, leaves through sneakyThrow without being wrapped, so callers see the
        // original exception type.
        try {
            // The state object carries the loop index; it is passed to the reflected step call, so
            // the index lives in an object rather than a local variable.
            DecodeState state = new DecodeState();
            // One long per output character; the first loop fills it and the second narrows each
            // entry to a char.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                // Reads past the table end throw ArrayIndexOutOfBoundsException, which is rethrown
                // unchanged by the outer catch.
                char encoded = charKeys[offset + index];
                HashMap methods;
                long firstPass;
                try {
                    Object[] args = {(int) encoded};
                    // The method map is shared by every decode call; the local variable also
                    // serves the two later lookups in this iteration.
                    methods = ReflectionCache.methods;
                    // Each reflected method is cached under a fixed integer key, so only the first
                    // call pays for loadClass, decodeBytes and getMethod; later calls reuse the
                    // Method found then.
                    Object method = methods.get(-778912643);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 332;
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) second, second, methodName);
                        // The method takes a single int and is found on the class loaded just
                        // above.
                        method = decoderClass.getMethod((String) methodName[0], int.class);
                        methods.put(-778912643, method);
                    }
                    // A null receiver means a static method; the boxed Long result is unboxed into
                    // firstPass.
                    firstPass = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions from the called code in an
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // failure; a throwable with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The second pass mixes the first-pass value with the position of the character,
                // the class-wide seed and the caller's key.
                long position = state.index;
                long seed = LoginTask.seedKey;
                long secondPass;
                try {
                    // Arguments fill the array from the end but line up with the parameter list
                    // built below: three longs followed by an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = firstPass;
                    Object method = methods.get(-1493595615);
                    if (method == null) {
                        int classOffset = Color.rgb(0, 0, 0) + 16777351;
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), classOffset,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 15);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) second, second, methodName);
                        String name = (String) methodName[0];
                        // The parameter types must match the argument array exactly, or getMethod
                        // throws NoSuchMethodException and decode fails.
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = decoderClass.getMethod(name, parameterTypes);
                        methods.put(-1493595615, method);
                    }
                    secondPass = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Only the second-pass value is kept; the first pass only feeds it.
                values[index] = secondPass;
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only because
                    // this reflected call advances it.
                    Object[] args = {state, state};
                    Object method = methods.get(2086817850);
                    if (method == null) {
                        int classOffset = 537 - Color.green(0);
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16), classOffset,
                                TextUtils.getOffsetAfter("", 0) + 11)).getMethod("", Object.class, Object.class);
                        methods.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second loop: turns each long into a char, which keeps its low 16 bits; for example
            // 65 becomes 'A', and so does 65601 (0x10041).
            char[] chars = new char[length];
            // The first loop left the index at length, so it must be reset before walking the
            // values again.
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (int) values[index];
                try {
                    Object[] args = {state, state};
                    // Normally the first loop has already cached this method under the same key,
                    // so no lookup happens here; with a length of 0 neither loop runs and out[0]
                    // gets an empty string.
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(2086817850);
                    if (method == null) {
                        int classOffset = 537 - View.getDefaultSize(0, 0);
                        char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10))
                                .getMethod("", Object.class, Object.class);
                        methods.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // A new String copies the chars, so the local array is not shared with the caller.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // treats this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte array of count * 3 + 1 entries: the first byte comes from seed and each later
     * byte is the previous one minus the keyBytes entry at an advancing position that starts from
     * step.
     */
    public static void decodeBytes(int seed, byte count, int step, Object[] out) {
        // The starting byte value depends only on seed.
        int value = seed * 3 + 98;
        // last is both the final index and the array length minus one, so the loop writes exactly
        // count * 3 + 1 bytes.
        int last = count * 3;
        int position = 3 - step * 3;
        byte[] bytes = new byte[last + 1];
        byte[] key = keyBytes;
        int index;
        // With no table the starting value is taken from last and the start position instead of
        // from seed.
        if (key == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The position moves forward before each read, so the first key entry used is one past
            // the start position.
            position++;
            bytes[index] = (byte) value;
            // Checking before the subtraction means the last byte is written without reading
            // another key entry.
            if (index == last) {
                // This String constructor builds each char from a zero high byte and the byte
                // value read as unsigned, so every byte becomes a char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // The subtraction is done in int and truncated by the cast when stored, so values wrap
            // within a byte.
            value += -key[position];
        }
    }

    /**
     * Receives a key-value pair from SyncManager, which performLogin registers this task with; the
     * pair becomes the token for a fresh step unless the task has finished or been cancelled. The
     * token is set and start called while holding the lock, so release cannot slip in between. A
     * ConfigException from buildParams is only logged and leaves the token as it was.
     */
    @Override
    public final void onKeyValue(String str, String str2) {
        try {
            synchronized (this.lock) {
                // Built while holding the lock, so a failing pair ends the call before the state
                // checks run.
                JsonObject2 buildParams = buildParams(str, str2);
                Logger3.debug();
                if (this.finished || this.cancelled) {
                    Logger3.debug();
                    return;
                }
                Logger3.debug();
                // Stored before start so that createTask, which reads token, hands it to the new
                // step.
                this.token = buildParams.toJsonString();
                start();
            }
        } catch (ConfigException e) {
            Logger3.debug();
        }
    }

    /**
     * Called by the base task to make the next step; a finished task yields null so no step runs.
     * An unfinished task always gets a LoginStep holding the current token, which may be null and
     * then makes the step build a full request.
     */
    @Override
    public final AsyncCallTask<?> createTask() {
        if (this.finished) {
            int next = counterB + 91;
            counterA = next % 128;
            int parity = next % 2;
            Logger3.debug();
            return null;
        }
        LoginStep loginStep = new LoginStep(this, this.token);
        int next = counterA + 77;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return loginStep;
    }

    /**
     * Stops the task once: later calls, and calls after a cancellation, return at the first check.
     * After the base release the task is marked finished, then the running step is aborted so it
     * gives up its session and reports ABORTED. Everything happens while holding the lock, which
     * keeps this from interleaving with the step's own lock-held checks.
     */
    @Override
    public final void release() {
        synchronized (this.lock) {
            if (this.finished || this.cancelled) {
                Logger3.debug();
                return;
            }
            // The base release runs before finished is set; the flag check above is what keeps it
            // from running twice.
            super.release();
            this.finished = true;
            Logger3.debug();
            int next = BaseWorkTask.sIndex + 111;
            int index = next % 128;
            BaseWorkTask.sMode = index;
            if (next % 2 == 0) {
                throw null;
            }
            AsyncCallTask<?> task = this.currentTask;
            index += 53;
            BaseWorkTask.sIndex = index % 128;
            if (index % 2 != 0) {
                throw null;
            }
            // The cast relies on currentTask holding a task made by createTask; a null task, when
            // no step has started, is skipped.
            LoginStep loginStep = (LoginStep) task;
            if (loginStep != null) {
                loginStep.abort();
            }
        }
    }

    /**
     * Applies the server reply that performLogin stored in pendingData: server date, environment,
     * locale reset, SDK mode, outcome, result code, user number, cards, an optional notice and
     * finally the queued network requests. Each failure sets a connection status and returns, so
     * later steps run only while the earlier ones succeed. It is reached from performLogin after
     * the token checks pass.
     */
    public final void handleResponse(JsonObject2 data) {
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSizeAndState(0, 0, 0);
        int sectionLength = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        float minVolume = AudioTrack.getMinVolume();
        int sectionOffset = 1362 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char sectionKey = (char) Drawable.resolveOpacity(0, 0);
        Object[] sectionName = new Object[1];
        decode(sectionLength, sectionOffset, sectionKey, sectionName);
        // The decoded section name is used both to load the profile and to read the result code
        // and the section objects below.
        String section = ((String) sectionName[0]).intern();
        Logger3.debug();
        // Stops receiving key-value pairs once the reply is being applied, so onKeyValue cannot
        // start another step for the same answer.
        SyncManager.removeListener(this);
        // Loads the profile from the reply using the fixed argument 2 and the decoded section
        // name.
        ProfileState profile = ProfileState.load(getContext(), data, 2, section);
        long timestamp = profile.getTimestamp();
        // Listeners hear of a new server date only when updateTimestamp returns true; the
        // timestamp is in seconds, so 1000 becomes a Date of 1,000,000 milliseconds.
        if (TimestampStore.updateTimestamp(getContext(), timestamp)) {
            Date date = new Date(timestamp * 1000L);
            getListeners().onServerDate(date);
        }
        // A null kind leaves the current profile environment unchanged.
        if (profile.getKind() != null) {
            ProfileEnvironment.getInstance().apply(profile.getKind());
        }
        // When the locale in the reply differs from the stored one, listeners are told to reset.
        if (StringDecoder.hasChanged(getContext(), profile.getHeader().getLocale())) {
            getListeners().onResetRequired();
        }
        // SDK_REQUIRED always sets its status, but only notifies listeners when the SDK is
        // supported; of those, only the SDK_OUTDATED and SDK_DISABLED codes also report the SDK as
        // blocked. SDK_UPGRADE marks the SDK outdated; any other mode goes on unchanged.
        switch (profile.getMode()) {
            case SDK_REQUIRED:
                if (Sdk.isSupported(getContext())) {
                    getListeners().onSdkRequired(profile.getHeader().getSdkInfo().getVersion());
                    if (Hasher.Checks.contains(profile.getOutcome().getCode(), new ErrorCode2[]{ErrorCode2.SDK_OUTDATED, ErrorCode2.SDK_DISABLED})) {
                        getListeners().onSdkBlocked();
                    }
                }
                getRequestHelper().setStatus(ConnectionState.SDK_REQUIRED);
                break;
            case SDK_UPGRADE:
                Sdk.markOutdated(getContext());
                getListeners().onSdkUpgrade();
                getRequestHelper().setStatus(ConnectionState.SDK_UPGRADE);
                break;
            default:
                break;
        }
        Logger3.debug();
        Logger3.debug();
        // A failed outcome turns its error code into the connection status and stops before the
        // result code is read.
        if (!profile.getOutcome().isOk()) {
            getRequestHelper().setStatus(profile.getOutcome().getCode().toState());
            return;
        }
        // Only codes 0, 2052 and 3005 go on to load cards; any other value sets REJECTED and
        // returns.
        int resultCode = profile.readInt(section);
        try {
            // Read before the branches so that all three continuing codes load cards from the same
            // settings object.
            JsonObject2 cardData = profile.getSettings();
            Long userNumber;
            // Code 0: reads the user number and builds the entry list from the device token and
            // the user payload, each added only when present.
            if (resultCode == 0) {
                Logger3.debug();
                Logger3.debug();
                JsonObject2 body = profile.getFallbackSettings().getObject(section);
                int numberLength = TextUtils.getCapsMode("", 0, 0) + 8;
                int numberOffset = 2512 - TextUtils.getTrimmedLength("");
                char numberKey = (char) View.combineMeasuredStates(0, 0);
                Object[] numberName = new Object[1];
                decode(numberLength, numberOffset, numberKey, numberName);
                // getLongStrict on the decoded name; a ConfigException here is caught by the outer
                // handler and becomes PARSE_ERROR.
                userNumber = body.getLongStrict(((String) numberName[0]).intern());
                ArrayList list = new ArrayList<>();
                if (this.loginResult.getToken() != null) {
                    list.add(this.loginResult.getToken());
                }
                PayloadReader reader = this.user;
                if (reader != null) {
                    list.add(reader.getPayload());
                }
                // An empty list leaves the tracker's entries unchanged rather than clearing them.
                if (!list.isEmpty()) {
                    int next = counterB + 31;
                    counterA = next % 128;
                    int parity = next % 2;
                    getRequestHelper().getState().setEntries(list);
                    if (parity != 0) {
                        int overflow = 57 / 0;
                    }
                }
            } else if (resultCode == 2052) {
                Logger3.debug();
                Logger3.debug();
                JsonObject2 body = profile.getFallbackSettings().getObject(section);
                int numberLength = TextUtils.getCapsMode("", 0, 0) + 8;
                int numberOffset = 2512 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char numberKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Object[] numberName = new Object[1];
                decode(numberLength, numberOffset, numberKey, numberName);
                userNumber = body.getLongStrict(((String) numberName[0]).intern());
                // BLOCKED is one of the two statuses that pass the activity check below even
                // though the helper is no longer active.
                getRequestHelper().setStatus(ConnectionState.BLOCKED);
            } else if (resultCode == 3005) {
                int next = counterA + 111;
                counterB = next % 128;
                int parity = next % 2;
                Logger3.debug();
                getRequestHelper().setStatus(ConnectionState.RESTART_REQUIRED);
                if (parity == 0) {
                    throw null;
                }
                userNumber = null;
            } else {
                Logger3.debug();
                getRequestHelper().setStatus(ConnectionState.REJECTED);
                return;
            }
            // Going on needs an active helper or a BLOCKED or RESTART_REQUIRED status; any other
            // inactive state stops here before cards are loaded.
            if (!getRequestHelper().isActive() && getRequestHelper().getStatus() != ConnectionState.BLOCKED && getRequestHelper().getStatus() != ConnectionState.RESTART_REQUIRED) {
                return;
            }
            // A null number, from code 3005, leaves the session's user number as it was.
            if (userNumber != null) {
                // Stored as the decimal string of the number, for example 42 becomes "42".
                getExecutor().getSession().setUserNumber(String.valueOf(userNumber));
            }
            Logger3.debug();
            // Cards come from the settings read before the branches and are sent to listeners
            // before the request helper handles them.
            CardSet cards = getExecutor().loadCards(getContext(), cardData);
            getListeners().onCardsLoaded(cards);
            getRequestHelper().handleResult(getContext(), getExecutor(), cards);
            try {
                // getObjectOpt returns null for a missing section, so a reply without a notice
                // skips the whole notice step.
                JsonObject2 noticeSection = profile.getFallbackSettings().getObjectOpt(section);
                if (noticeSection != null) {
                    int noticeLength = 18 - ExpandableListView.getPackedPositionType(0L);
                    int noticeOffset = 2901 - ExpandableListView.getPackedPositionGroup(0L);
                    char noticeKey = (char) (25302 - Color.alpha(0));
                    Object[] noticeName = new Object[1];
                    decode(noticeLength, noticeOffset, noticeKey, noticeName);
                    // The notice itself is optional inside the section; both levels must be
                    // present for applyNotice to run.
                    JsonObject2 notice = noticeSection.getObjectOpt(((String) noticeName[0]).intern());
                    if (notice != null) {
                        int next = counterA + 9;
                        counterB = next % 128;
                        int parity = next % 2;
                        if (parity == 0) {
                            AuthManager.getInstance(getContext()).getConfig().applyNotice(getContext(), notice);
                            throw null;
                        }
                        // When applyNotice returns true the user is logged out and the primary
                        // state is reset with InstallState.RESET.
                        if (AuthManager.getInstance(getContext()).getConfig().applyNotice(getContext(), notice)) {
                            Logger3.debug();
                            new SessionManager();
                            SessionManager.logout(getContext());
                            getRequestHelper().getState().updatePrimary(getContext(), getExecutor(), InstallState.RESET);
                            int after = counterB + 87;
                            counterA = after % 128;
                            int afterParity = after % 2;
                        }
                    }
                }
            } catch (ConfigException e) {
                Logger3.debug();
                getRequestHelper().setStatus(ConnectionState.INVALID_CREDENTIALS);
                return;
            }
            // A logout or reset during the notice step can leave the helper inactive, so the
            // queued requests are flushed only if it is still active.
            if (!getRequestHelper().isActive()) {
                return;
            }
            // The queue gets a new cipher client before it flushes its queued requests.
            getExecutor().getNetwork().getQueue().setClient(new SecureCryptoHelper(getContext()));
            getExecutor().getNetwork().getQueue().flush();
        } catch (ConfigException e) {
            Logger3.debug();
            getRequestHelper().setStatus(ConnectionState.PARSE_ERROR);
        }
    }

    /**
     * Throws any throwable without wrapping it: the cast to the type variable T is erased at run
     * time, so checked exceptions pass through without a throws clause. The declared return type
     * only lets callers write throw sneakyThrow(e); the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One login attempt run by the base task; getRequest returns the owning LoginTask and
     * getListener the request helper whose status tracks the attempt. The flags record whether the
     * attempt has been deferred, holds a session, or was aborted.
     */
    public static final class LoginStep extends AsyncCallTask<LoginTask> {
        public static int sessionCounterA;
        public static int sessionCounterB = 1;
        /**
         * Set when the step decides to wait, either offline or after its own token was refused;
         * onFailure then ignores the failure.
         */
        public boolean pending = false;
        /**
         * True while the step holds a session opened by tryEndSession; abort and execute release
         * the session only when this is set.
         */
        public boolean started = false;
        /**
         * Set by abort under the lock; performLogin and execute check it to skip work and avoid
         * releasing the session twice.
         */
        public boolean aborted = false;
        /**
         * The token that createTask handed over, fixed for the life of the step.
         */
        public final String token;

        static {
            StringDecoder5.decodeChars("", "ISO-8859-1", new char[1010], 0, 1010);
        }

        /**
         * The false flag is passed to the base task; the token may be null, which means the step
         * builds a full request.
         */
        public LoginStep(LoginTask loginTask, String str) {
            super(loginTask, false);
            this.token = str;
        }

        /**
         * Acts on the status carried by the Messenger while holding the task lock, so it cannot
         * interleave with release or onKeyValue. RESTART_REQUIRED clears the token, user id and
         * pending data and starts a new step, which then builds a full request. BLOCKED and
         * REJECTED cancel the task and report a rejection, ABORTED only clears the active request,
         * and any other status cancels the task and reports an error.
         */
        @Override
        public final void onSuccess(Messenger action) {
            synchronized (getRequest().lock) {
                Logger3.debug();
                ConnectionState state = action.getStatus();
                boolean blocked = false;
                if (state == ConnectionState.RESTART_REQUIRED) {
                    // The helper is reset before the task state is cleared and restarted, so the
                    // new step begins from a clean status.
                    getListener().reset();
                    getRequest().token = null;
                    getRequest().userId = null;
                    getRequest().pendingData = null;
                    int next = LoginTask.counterA + 81;
                    LoginTask.counterB = next % 128;
                    if (next % 2 == 0) {
                        getRequest().start();
                        int overflow = 35 / 0;
                    } else {
                        getRequest().start();
                    }
                    int after = LoginTask.counterA + 113;
                    LoginTask.counterB = after % 128;
                    if (after % 2 == 0) {
                        int overflow = 44 / 0;
                    }
                } else if (state == ConnectionState.BLOCKED || state == ConnectionState.REJECTED) {
                    if (state == ConnectionState.BLOCKED) {
                        // The blocked flag tells the callback which of the two refusals happened;
                        // REJECTED leaves it false.
                        blocked = true;
                    }
                    getRequest().cancelled = true;
                    if (getRequest().activeRequest != null) {
                        getRequest().activeRequest.clear();
                    }
                    // The callback also gets the config loaded by StringDecoder and the original
                    // Messenger.
                    getRequest().getCallback().onLoginRejected(blocked, StringDecoder.loadConfig(getContext()), action);
                } else if (state == ConnectionState.ABORTED) {
                    if (getRequest().activeRequest != null) {
                        getRequest().activeRequest.clear();
                    }
                } else {
                    getRequest().cancelled = true;
                    if (getRequest().activeRequest != null) {
                        getRequest().activeRequest.clear();
                    }
                    getRequest().getCallback().onLoginError(action);
                }
            }
        }

        /**
         * Checks the SDK state against the wallet manager that getResult returns before the step
         * runs.
         */
        @Override
        public final void preExecuteCheck() {
            int next = sessionCounterA + 87;
            sessionCounterB = next % 128;
            int parity = next % 2;
            WalletManager walletManager = getResult();
            Sdk.check(getContext(), walletManager);
            int after = sessionCounterB + 47;
            sessionCounterA = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports a failed attempt unless the step has deferred itself, in which case the failure
         * is expected and is dropped. Otherwise it clears the active request, cancels the task and
         * passes the recorder to the callback, all while holding the task lock.
         */
        @Override
        public final void onFailure(Messenger action) {
            if (this.pending) {
                Logger3.debug();
                return;
            }
            synchronized (getRequest().lock) {
                Logger3.debug();
                if (getRequest().activeRequest != null) {
                    getRequest().activeRequest.clear();
                }
                getRequest().cancelled = true;
                getRequest().getCallback().onLoginFailed(action, getRecorder());
            }
        }

        /**
         * Runs performLogin and, unless the step deferred itself, does the follow-up work:
         * updating registry entries for a temporary login, refreshing the registry, releasing the
         * session, turning the notifier off and checking a preference flag. When pending is set
         * this follow-up is skipped, so the session stays held while the step waits.
         */
        @Override
        public final void execute() {
            performLogin();
            if (!this.pending) {
                LoginTask loginTask = getRequest();
                // The helper's activity is read once here and passed to updateEntries as the
                // success flag.
                boolean success = getListener().isActive();
                Logger3.debug();
                EntryRegistry registry = EntryRegistry.getInstance();
                // cookies is non-null only after a temporary login, so only then are those entries
                // updated.
                if (loginTask.cookies != null) {
                    int next = LoginTask.counterB + 59;
                    LoginTask.counterA = next % 128;
                    Logger3.debug();
                    EntryRegistry.updateEntries(loginTask.getExecutor(), true, loginTask.cookies, success);
                    // The profile store is written to preferences only when updateEntries left it
                    // dirty.
                    if (loginTask.getExecutor().getProfileStore().isDirty()) {
                        loginTask.getExecutor().getProfileStore().saveToPreferences(loginTask.getContext());
                        int after = LoginTask.counterB + 83;
                        LoginTask.counterA = after % 128;
                        int afterParity = after % 2;
                    }
                }
                Logger3.debug();
                // Listeners are notified only when refresh returns true.
                if (registry.refresh(loginTask.getContext(), loginTask.getExecutor(), loginTask.getRequestHelper())) {
                    int next = LoginTask.counterA + 71;
                    LoginTask.counterB = next % 128;
                    if (next % 2 == 0) {
                        loginTask.getListeners().onRegistryUpdated();
                        int overflow = 85 / 0;
                    } else {
                        loginTask.getListeners().onRegistryUpdated();
                    }
                }
                int next = LoginTask.counterA + 89;
                LoginTask.counterB = next % 128;
                if (next % 2 == 0) {
                    int overflow = 77 / 0;
                }
                // Checked under the lock because abort also releases the session when started is
                // set; the aborted flag keeps the two from releasing it twice.
                synchronized (getRequest().lock) {
                    if (!this.aborted) {
                        releaseSession();
                        // Cleared with the release so that a later abort does not release the
                        // session again.
                        this.started = false;
                    }
                }
                // The notifier is switched off once the attempt is over, whatever the result.
                Notifier.getInstance().setActive(getContext(), false);
                Context context = getContext();
                int hashNext = Hasher.stepIndex + 79;
                Hasher.nextIndex = hashNext % 128;
                int hashParity = hashNext % 2;
                short nameSeed = (short) KeyEvent.getDeadChar(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int nameKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1814115452;
                byte nameShift = (byte) (MotionEvent.axisFromString("") - 7);
                int nameOffset = -227939244 - TextUtils.indexOf("", "", 0);
                int nameLength = -83 - ExpandableListView.getPackedPositionType(0L);
                Object[] prefsName = new Object[1];
                // The preferences name comes from Hasher.decode, which returns through a one-slot
                // array like decode does.
                Hasher.decode(nameSeed, nameKey, nameShift, nameOffset, nameLength, prefsName);
                // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
                SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
                short keySeed = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int keyKey = 1814115459 - Color.red(0);
                byte keyShift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 128);
                int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 227939038;
                int keyLength = -83 - Color.red(0);
                Object[] prefsKey = new Object[1];
                Hasher.decode(keySeed, keyKey, keyShift, keyOffset, keyLength, prefsKey);
                // A missing key reads as false, so the FIRST_RUN update happens only when the flag
                // was explicitly stored as true.
                boolean flagged = sharedPreferences.getBoolean(((String) prefsKey[0]).intern(), false);
                int hashAfter = Hasher.nextIndex + 55;
                Hasher.stepIndex = hashAfter % 128;
                int hashAfterParity = hashAfter % 2;
                if (flagged) {
                    Logger3.debug();
                    // A stored flag makes the primary state go back to FIRST_RUN for the wallet
                    // manager from getResult.
                    getListener().getState().updatePrimary(getContext(), getResult(), InstallState.FIRST_RUN);
                }
            }
        }

        /**
         * Called by release while the task lock is held. It sets aborted and the ABORTED status
         * first, so performLogin's lock-held checks see the abort, and releases the session only
         * if the step had opened one. A step that had not yet started keeps no session, so there
         * is nothing to release.
         */
        public final void abort() {
            int next = sessionCounterB + 125;
            sessionCounterA = next % 128;
            this.aborted = true;
            getListener().setStatus(ConnectionState.ABORTED);
            if (!this.started) {
                return;
            }
            releaseSession();
            int after = sessionCounterA + 95;
            sessionCounterB = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Runs the login in two phases. Without a token it builds the device info, registers for
         * key-value pairs, prepares and sends the session request, and stores the reply in
         * pendingData and userId. The second phase chooses a token, checks the cipher response,
         * stores the returned credential and calls handleResponse. It ends by scheduling or
         * cancelling the recorder according to the final status.
         */
        public final void performLogin() {
            android.os.Process.myPid();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", "", 0);
            // A step with a token skips straight to the second phase and reuses the pendingData
            // that an earlier step left on the task.
            String ownToken = this.token;
            String loginToken = null;
            if (ownToken == null) {
                // The abort check and opening the session happen together under the lock, so an
                // abort cannot land between them unseen.
                synchronized (getRequest().lock) {
                    if (this.aborted) {
                        Logger3.debug();
                        return;
                    }
                    // When tryEndSession returns false nothing else happens; started stays false,
                    // so no release is owed.
                    if (!tryEndSession()) {
                        Logger3.debug();
                        return;
                    }
                    // From here on a session is held, and abort or execute must release it.
                    this.started = true;
                }
                // The mode is applied with the flags true and false before the device info is
                // built.
                ModeSelector.getInstance().applyMode(getContext(), true, false);
                // The builder uses the user reader and retry flag, and the active request is
                // passed to build.
                DeviceInfo deviceInfo = new DeviceInfoBuilder(getContext(), getRequest().user, getRequest().retry).build(getRequest().activeRequest);
                // Invalid or revoked device info ends the attempt as REJECTED before the task
                // registers for key-value pairs.
                if (!deviceInfo.isValid() || deviceInfo.isRevoked()) {
                    Logger3.debug();
                    getListener().setStatus(ConnectionState.REJECTED);
                    return;
                }
                // An outdated or limited device only gets a WARNING status; the login still goes
                // on.
                if (deviceInfo.needsUpdate() || deviceInfo.isLimited()) {
                    Logger3.debug();
                    getListener().setStatus(ConnectionState.WARNING);
                }
                // Stored for handleResponse, which reads its token for the entry list.
                getRequest().loginResult = deviceInfo;
                KeyValueListener listener = getRequest();
                int syncNext = SyncManager.flowCounter + 113;
                SyncManager.flowIndex = syncNext % 128;
                int syncParity = syncNext % 2;
                // Registers the task with SyncManager so onKeyValue can deliver a token later; the
                // exits below remove it, except when the step defers itself offline and keeps
                // waiting.
                SyncManager.listeners.add(listener);
                int syncAfter = SyncManager.flowCounter + 53;
                SyncManager.flowIndex = syncAfter % 128;
                int syncAfterParity = syncAfter % 2;
                Logger3.debug();
                LoginTask loginTask = getRequest();
                int next = LoginTask.counterA + 111;
                LoginTask.counterB = next % 128;
                int parity = next % 2;
                ViewConfiguration.getWindowTouchSlop();
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ImageFormat.getBitsPerPixel(0);
                TypedValue.complexToFloat(0);
                Color.red(0);
                ViewConfiguration.getScrollBarFadeDuration();
                Notifier.getInstance().isActive(loginTask.getContext());
                Logger3.debug();
                ViewConfiguration.getJumpTapTimeout();
                Color.alpha(0);
                Color.alpha(0);
                // Whether notifications are on is one of the three inputs to the validator's
                // persistence flag.
                boolean notificationsActive = Notifier.getInstance().isActive(loginTask.getContext());
                Logger3.debug();
                new WidgetLoader(0);
                // Without a consent provider the app's metadata is checked instead; with one, the
                // metadata flag stays false.
                ConsentProvider location = WidgetLoader.getInstance(loginTask.getContext());
                String userIdResult = "";
                boolean forcedByMetaData = false;
                if (location == null) {
                    Logger3.debug();
                    try {
                        Context context = loginTask.getContext();
                        int metaLength = 58 - TextUtils.lastIndexOf("", '0');
                        int metaOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 602;
                        char metaKey = (char) (TextUtils.getOffsetBefore("", 0) + 998);
                        Object[] metaName = new Object[1];
                        LoginTask.decode(metaLength, metaOffset, metaKey, metaName);
                        // Boolean.parseBoolean is true only for the text "true" in any case; null
                        // or any other value gives false.
                        if (Boolean.parseBoolean(Hasher.resolveMetadataString(context, ((String) metaName[0]).intern()))) {
                            Logger3.debug();
                            forcedByMetaData = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger3.debug();
                    }
                }
                // Stays null if any preparation step fails; each failure sets a status and breaks
                // out of the prepare block, so the request is never sent.
                DeviceSession request = null;
                prepare:
                {
                    DeviceSession candidate;
                    try {
                        // The validator keeps its data when remember-me, active notifications or
                        // the metadata flag asks for it; this task is passed as its callback.
                        candidate = new SessionValidator(loginTask.getContext(), loginTask.rememberMe || notificationsActive || forcedByMetaData, loginTask);
                    } catch (AuthException e) {
                        Logger3.debug();
                        loginTask.getRequestHelper().setStatus(e.getState());
                        // The exception carries its own connection state, which becomes the
                        // helper's status.
                        break prepare;
                    }
                    JsonObject2 params = new JsonObject2();
                    try {
                        EntryRegistry registry = EntryRegistry.getInstance();
                        // All registry entries are refreshed before deciding what a temporary
                        // login sends.
                        registry.refreshAll(loginTask.getContext(), loginTask.getExecutor());
                        // A temporary login sends its unfinished entries inside the parameters;
                        // otherwise cookies is cleared so execute skips updateEntries.
                        if (loginTask.isTemporary) {
                            Logger3.debug();
                            loginTask.cookies = registry.collectUnfinished();
                            Context context = loginTask.getContext();
                            loginTask.getExecutor();
                            JsonArray2 entries = registry.buildPayload(context, true, loginTask.cookies);
                            int entriesLength = 26 - ImageFormat.getBitsPerPixel(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int entriesOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 942;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char entriesKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 5156);
                            Object[] entriesName = new Object[1];
                            LoginTask.decode(entriesLength, entriesOffset, entriesKey, entriesName);
                            params.putValue(entries, ((String) entriesName[0]).intern());
                        } else {
                            loginTask.cookies = null;
                        }
                        try {
                            // The store must be initialized before its key material is read; a
                            // failure ends preparation with STORAGE_ERROR.
                            loginTask.credentialStore.initialize(loginTask.getContext());
                        } catch (KeyStoreManager.CryptoException2 e) {
                            Logger3.debug();
                            loginTask.getRequestHelper().setStatus(ConnectionState.STORAGE_ERROR);
                            break prepare;
                        }
                        KeyStoreManager store = loginTask.credentialStore;
                        int storeCounter = KeyStoreManager.phaseA;
                        int storeNext = storeCounter + 59;
                        KeyStoreManager.phaseB = storeNext % 128;
                        int storeParity = storeNext % 2;
                        String storedKey = null;
                        // encryptData is attempted only when the store is initialized with a key
                        // store and a private key; otherwise storedKey stays null and a new key
                        // pair is created below.
                        if (store.initialized && store.keyStore != null) {
                            storeCounter += 115;
                            int storeIndex = storeCounter % 128;
                            KeyStoreManager.phaseB = storeIndex;
                            int storeIndexParity = storeCounter % 2;
                            if (store.privateKey != null) {
                                storeIndex += 121;
                                KeyStoreManager.phaseA = storeIndex % 128;
                                if (storeIndex % 2 != 0) {
                                    Logger3.debug();
                                    try {
                                        storedKey = loginTask.credentialStore.encryptData();
                                    } catch (KeyStoreManager.CryptoException2 e) {
                                        Logger3.debug();
                                        try {
                                            loginTask.credentialStore.ensureKeyExists(loginTask.getContext());
                                        } catch (KeyStoreManager.CryptoException2 e2) {
                                            Logger3.debug();
                                            loginTask.getRequestHelper().setStatus(ConnectionState.STORAGE_ERROR);
                                            break prepare;
                                        }
                                    }
                                }
                            }
                        }
                        // Without an encrypted value a new key pair is created; with one, the
                        // value is added to the parameters under a decoded name.
                        if (storedKey == null) {
                            Logger3.debug();
                            try {
                                KeyStoreManager keyStoreManager = loginTask.credentialStore;
                                loginTask.getContext();
                                keyStoreManager.createKeyPair();
                            } catch (KeyStoreManager.CryptoException2 e) {
                                Logger3.debug();
                                loginTask.getRequestHelper().setStatus(ConnectionState.STORAGE_ERROR);
                                break prepare;
                            }
                        } else {
                            int storedLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int storedOffset = 1351 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char storedChar = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            Object[] storedName = new Object[1];
                            LoginTask.decode(storedLength, storedOffset, storedChar, storedName);
                            params.putValue(storedKey, ((String) storedName[0]).intern());
                        }
                        int paramsLength = android.os.Process.getGidForName("") + 9;
                        int paramsOffset = 1362 - TextUtils.indexOf("", "");
                        char paramsKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] paramsName = new Object[1];
                        LoginTask.decode(paramsLength, paramsOffset, paramsKey, paramsName);
                        // The parameters go into the request body as one named section.
                        candidate.putSection(((String) paramsName[0]).intern(), params);
                        // The queue gets a new cipher client before the request is sent.
                        loginTask.getExecutor().getNetwork().getQueue().setClient(new SecureCryptoHelper(loginTask.getContext()));
                        JsonObject2 body = candidate.getBody();
                        // The network headers are copied into the request body under a decoded
                        // name.
                        JsonObject2 headers = loginTask.getExecutor().getNetwork().getHeaders();
                        int headersLength = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int headersOffset = 1370 - View.resolveSize(0, 0);
                        char headersKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        Object[] headersName = new Object[1];
                        LoginTask.decode(headersLength, headersOffset, headersKey, headersName);
                        body.putValue(headers, ((String) headersName[0]).intern());
                    } catch (ConfigException e) {
                        Logger3.debug();
                        loginTask.getRequestHelper().setStatus(ConnectionState.CONFIG_ERROR);
                        break prepare;
                    }
                    // The session's server time, boxed as a Long, goes on the request.
                    Long serverTime = loginTask.getExecutor().getSession().getServerTime().longValue();
                    int requestNext = DeviceSession.sessionCount + 5;
                    DeviceSession.sessionStep = requestNext % 128;
                    int requestParity = requestNext % 2;
                    candidate.serverTime = serverTime;
                    if (requestParity == 0) {
                        throw null;
                    }
                    // The location is only attached for a remember-me login, and LocationHelper2
                    // returns it only when it is enabled.
                    if (loginTask.rememberMe) {
                        candidate.setLocation(LocationHelper2.getLocationIfEnabled(loginTask.getContext(), loginTask.getExecutor()));
                    }
                    candidate.setRegion(loginTask.getExecutor().getRegion());
                    DeviceInfo info = loginTask.loginResult;
                    int requestAfter = DeviceSession.sessionStep + 9;
                    DeviceSession.sessionCount = requestAfter % 128;
                    int requestAfterParity = requestAfter % 2;
                    candidate.deviceInfo = info;
                    if (requestAfterParity != 0) {
                        throw null;
                    }
                    candidate.setPayloadReader(loginTask.user);
                    // request is set only on the path that reached the end of the prepare block.
                    request = candidate;
                }
                if (request != null) {
                    // A running mode is stopped before the request is sent.
                    if (ModeSelector.getInstance().getSelected() != null) {
                        int modeNext = LoginTask.counterA + 23;
                        LoginTask.counterB = modeNext % 128;
                        if (modeNext % 2 == 0) {
                            ModeSelector.getInstance().getSelected().stop();
                            throw null;
                        }
                        ModeSelector.getInstance().getSelected().stop();
                    }
                    handle:
                    {
                        // Each exception becomes a status and skips the updates at the end of this
                        // block, so pendingData and userId keep their earlier values.
                        DeviceSession.Result result;
                        try {
                            result = request.execute();
                        } catch (AuthException e) {
                            Logger3.debug();
                            loginTask.getRequestHelper().setStatus(e.getState());
                            break handle;
                        } catch (WriteException e) {
                            Logger3.debug();
                            loginTask.getRequestHelper().setStatus(ConnectionState.WRITE_ERROR);
                            break handle;
                        } catch (ReadException e) {
                            Logger3.debug();
                            loginTask.getRequestHelper().setStatus(ConnectionState.READ_ERROR);
                            break handle;
                        } catch (ServiceException e) {
                            Logger3.debug();
                            // The service error and the status carried by the two exceptions are
                            // turned into connection states with toState.
                            loginTask.getRequestHelper().setStatus(e.error.toState());
                            break handle;
                        } catch (StatusException e) {
                            Logger3.debug();
                            loginTask.getRequestHelper().setStatus(e.status.toState());
                            break handle;
                        }
                        int resultCounter = DeviceSession.Result.flowCounter;
                        int resultNext = ((resultCounter | 0x4f) << 1) - (resultCounter ^ 0x4f);
                        int resultIndex = resultNext % 128;
                        int resultParity = resultNext % 2;
                        int resultAfter = resultIndex + 25;
                        DeviceSession.Result.flowCounter = resultAfter % 128;
                        if (resultAfter % 2 == 0) {
                            throw null;
                        }
                        JsonObject2 responseData;
                        // On success the stored data is a new object holding one decoded field,
                        // the tracker is marked done and the install state applied; userIdResult
                        // keeps its non-null start value, so the second phase goes down the userId
                        // path.
                        if (result.success) {
                            Logger3.debug();
                            try {
                                Logger3.debug();
                                responseData = new JsonObject2();
                                int valueLength = 7 - View.resolveSizeAndState(0, 0, 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int valueOffset = 377 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                char valueKey = (char) (-16737533 - Color.rgb(0, 0, 0));
                                Object[] valueName = new Object[1];
                                LoginTask.decode(valueLength, valueOffset, valueKey, valueName);
                                String value = ((String) valueName[0]).intern();
                                int fieldLength = 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int fieldOffset = 1840 - TextUtils.indexOf("", "");
                                char fieldKey = (char) Color.argb(0, 0, 0, 0);
                                Object[] fieldName = new Object[1];
                                LoginTask.decode(fieldLength, fieldOffset, fieldKey, fieldName);
                                responseData.putValue(((String) fieldName[0]).intern(), value);
                                Logger3.debug();
                                SessionTracker2 tracker = loginTask.getRequestHelper().getState();
                                int trackerNext = SessionTracker2.pulse + 123;
                                SessionTracker2.lastPulse = trackerNext % 128;
                                if (trackerNext % 2 == 0) {
                                    tracker.markDone();
                                    throw null;
                                }
                                tracker.markDone();
                                InstallState installState = loginTask.installState;
                                // A null install state skips the update.
                                if (installState != null) {
                                    loginTask.getRequestHelper().getState().updatePrimary(loginTask.getContext(), loginTask.getExecutor(), installState);
                                }
                            } catch (ConfigException e) {
                                Logger3.debug();
                                loginTask.getRequestHelper().setStatus(ConnectionState.PARSE_ERROR);
                                break handle;
                            }
                        } else {
                            // Otherwise the reply data is parsed into a profile and checked much
                            // as handleResponse does: server date, SDK mode and outcome.
                            responseData = result.getData();
                            ProfileState profile = ProfileState.parseState(responseData);
                            long timestamp = profile.getTimestamp();
                            if (TimestampStore.updateTimestamp(loginTask.getContext(), timestamp)) {
                                Date date = new Date(timestamp * 1000L);
                                loginTask.getListeners().onServerDate(date);
                            }
                            switch (profile.getMode()) {
                                case SDK_REQUIRED:
                                    if (Sdk.isSupported(loginTask.getContext())) {
                                        loginTask.getListeners().onSdkRequired(profile.getHeader().getSdkInfo().getVersion());
                                        if (Hasher.Checks.contains(profile.getOutcome().getCode(), new ErrorCode2[]{ErrorCode2.SDK_OUTDATED, ErrorCode2.SDK_DISABLED})) {
                                            int sdkNext = LoginTask.counterA + 11;
                                            LoginTask.counterB = sdkNext % 128;
                                            int sdkParity = sdkNext % 2;
                                            loginTask.getListeners().onSdkBlocked();
                                        }
                                    }
                                    loginTask.getRequestHelper().setStatus(ConnectionState.SDK_REQUIRED);
                                    break;
                                case SDK_UPGRADE:
                                    Sdk.markOutdated(loginTask.getContext());
                                    loginTask.getListeners().onSdkUpgrade();
                                    loginTask.getRequestHelper().setStatus(ConnectionState.SDK_UPGRADE);
                                    break;
                                default:
                                    break;
                            }
                            // A failed outcome sets its code as the status and leaves pendingData
                            // and userId unchanged.
                            if (!profile.getOutcome().isOk()) {
                                int errorNext = LoginTask.counterA + 53;
                                LoginTask.counterB = errorNext % 128;
                                int errorParity = errorNext % 2;
                                loginTask.getRequestHelper().setStatus(profile.getOutcome().getCode().toState());
                                break handle;
                            }
                            String pendingKey = profile.getTag();
                            String pendingValue = profile.getLabel();
                            // A userId token is built only when both tag and label are present;
                            // otherwise userId becomes null.
                            if (pendingKey != null && pendingValue != null) {
                                Logger3.debug();
                                try {
                                    userIdResult = LoginTask.buildParams(pendingKey, pendingValue).toJsonString();
                                } catch (ConfigException e) {
                                    Logger3.debug();
                                    // A pair that cannot be turned into JSON sets the INVALID_KEY
                                    // status.
                                    loginTask.getRequestHelper().setStatus(ErrorCode2.INVALID_KEY.toState());
                                    break handle;
                                }
                            } else {
                                userIdResult = null;
                            }
                        }
                        // Both fields are set together, and only when the handle block finishes
                        // without a break.
                        loginTask.pendingData = responseData;
                        loginTask.userId = userIdResult;
                    }
                }
                // An inactive helper after the request ends the attempt and stops listening for
                // key-value pairs.
                if (!getListener().isActive()) {
                    Logger3.debug();
                    SyncManager.removeListener(getRequest());
                    return;
                }
                Logger3.debug();
            }
            // Read once before the lock; handleResponse later gets this same object even if
            // another step changes the field.
            JsonObject2 pendingData = getRequest().pendingData;
            // No stored reply means an earlier step failed or none ran, so there is nothing to
            // confirm.
            if (pendingData == null) {
                Logger3.debug();
                return;
            }
            boolean usedOwnToken;
            // Chosen under the lock: the step's own token first, then the userId from the reply,
            // and otherwise no token at all.
            synchronized (getRequest().lock) {
                if (this.aborted) {
                    Logger3.debug();
                    return;
                }
                if (this.token != null) {
                    Logger3.debug();
                    loginToken = this.token;
                    usedOwnToken = true;
                } else {
                    if (getRequest().userId != null) {
                        Logger3.debug();
                        SyncManager.removeListener(getRequest());
                        loginToken = getRequest().userId;
                    } else {
                        // With no token and no network the step defers itself and stays
                        // registered, so a later onKeyValue can start a new step with a token.
                        if (AuthManager.getInstance(getContext()).getConfig().getNetStatus() == NetworkPolicy.NetStatus.OFFLINE) {
                            Logger3.debug();
                            this.pending = true;
                            return;
                        }
                        Logger3.debug();
                        // Online with no token, the listener is removed and loginToken stays null,
                        // so the cipher check is skipped and handleResponse runs directly.
                        SyncManager.removeListener(getRequest());
                    }
                    usedOwnToken = false;
                }
            }
            if (loginToken != null) {
                Logger3.debug();
                LoginTask loginTask = getRequest();
                TextUtils.getOffsetAfter("", 0);
                ViewConfiguration.getDoubleTapTimeout();
                View.resolveSizeAndState(0, 0, 0);
                Logger3.debug();
                // The cipher call is made with mode arguments 2 and 4 and the chosen token; its
                // result is parsed as JSON below.
                String response = new SecureCryptoHelper(loginTask.getContext()).runCipher(2, 4, loginToken, null, null, null, null);
                boolean invalidCredentials = false;
                check:
                {
                    // A null or empty response falls through to the EMPTY_RESPONSE status at the
                    // end of the check block.
                    if (response != null) {
                        int next = LoginTask.counterB + 41;
                        LoginTask.counterA = next % 128;
                        int parity = next % 2;
                        if (!response.isEmpty()) {
                            Logger3.debug();
                            try {
                                JsonObject2 responseData = new JsonObject2(response);
                                int hasLength = 3 - Color.red(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int hasOffset = 2242 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1);
                                char hasKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                Object[] hasName = new Object[1];
                                LoginTask.decode(hasLength, hasOffset, hasKey, hasName);
                                // Only a response containing the decoded key is checked for the
                                // code field.
                                if (responseData.containsKey(((String) hasName[0]).intern())) {
                                    int checkNext = LoginTask.counterB + 41;
                                    LoginTask.counterA = checkNext % 128;
                                    int checkParity = checkNext % 2;
                                    if (checkParity != 0) {
                                        int codeLength = 5 << Gravity.getAbsoluteGravity(1, 1);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int codeOffset = 6762
                                                / (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char codeKey = (char) (-1 >>> (globalActionKeyTimeout < 1L ? -1
                                                : globalActionKeyTimeout == 1L ? 0 : 1));
                                        Object[] codeName = new Object[1];
                                        LoginTask.decode(codeLength, codeOffset, codeKey, codeName);
                                        // A code of -1 marks the credentials as invalid and skips
                                        // storing a credential.
                                        if (responseData.getIntegerStrict(((String) codeName[0]).intern()).intValue() == -1) {
                                            Logger3.debug();
                                            invalidCredentials = true;
                                            break check;
                                        }
                                    } else {
                                        int codeLength = Gravity.getAbsoluteGravity(0, 0) + 3;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int codeOffset = 2242
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char codeKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                        Object[] codeName = new Object[1];
                                        LoginTask.decode(codeLength, codeOffset, codeKey, codeName);
                                        if (responseData.getIntegerStrict(((String) codeName[0]).intern()).intValue() == -1) {
                                            Logger3.debug();
                                            invalidCredentials = true;
                                            break check;
                                        }
                                    }
                                }
                                int storeLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
                                int storeOffset = 1350 - TextUtils.getCapsMode("", 0, 0);
                                char storeKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Object[] storeName = new Object[1];
                                LoginTask.decode(storeLength, storeOffset, storeKey, storeName);
                                // The credential is read from the response and written to the key
                                // store.
                                String storedKey = responseData.getString(((String) storeName[0]).intern());
                                loginTask.credentialStore.storeData(loginTask.getContext(), storedKey);
                            } catch (ConfigException e) {
                                Logger3.debug();
                                loginTask.getRequestHelper().setStatus(ConnectionState.INVALID_CREDENTIALS);
                            }
                            break check;
                        }
                    }
                    Logger3.debug();
                    loginTask.getRequestHelper().setStatus(ConnectionState.EMPTY_RESPONSE);
                    int emptyNext = LoginTask.counterA + 49;
                    LoginTask.counterB = emptyNext % 128;
                    int emptyParity = emptyNext % 2;
                }
                // An error status set above can leave the helper inactive; the attempt then ends
                // here.
                if (!getListener().isActive()) {
                    Logger3.debug();
                    SyncManager.removeListener(getRequest());
                    return;
                }
                // A refused token that came with this step only defers the step, keeping it
                // registered for a new token; a refused userId token ends the attempt as
                // INVALID_CREDENTIALS.
                if (invalidCredentials) {
                    if (usedOwnToken) {
                        Logger3.debug();
                        this.pending = true;
                        return;
                    }
                    getListener().setStatus(ConnectionState.INVALID_CREDENTIALS);
                    SyncManager.removeListener(getRequest());
                    return;
                }
                Logger3.debug();
                // Token accepted: key-value pairs are no longer needed.
                SyncManager.removeListener(getRequest());
            }
            Logger3.debug();
            // Applies the reply saved by the first phase.
            getRequest().handleResponse(pendingData);
            if (!getListener().isActive()) {
                Logger3.debug();
            } else {
                Logger3.debug();
                // After a successful temporary login, a true flag is written to preferences whose
                // name and key EventRelay decodes; commit writes it synchronously.
                if (getRequest().isTemporary) {
                    Context context = getContext();
                    int relayNext = EventRelay.flowCounter + 93;
                    EventRelay.flowIndex = relayNext % 128;
                    int relayParity = relayNext % 2;
                    int[] nameData = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46;
                    Object[] prefsName = new Object[1];
                    EventRelay.decodeName(nameData, nameLength, prefsName);
                    SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
                    int[] keyData = {};
                    Object[] prefsKey = new Object[1];
                    EventRelay.decodeKey(false, keyData, prefsKey);
                    editor.putBoolean(((String) prefsKey[0]).intern(), true).commit();
                    int relayAfter = EventRelay.flowCounter + 123;
                    EventRelay.flowIndex = relayAfter % 128;
                    if (relayAfter % 2 != 0) {
                        int overflow = 77 / 0;
                    }
                }
            }
            // An inactive helper left in RESTART_REQUIRED clears the primary state.
            if (!getListener().isActive() && getListener().getStatus() == ConnectionState.RESTART_REQUIRED) {
                getListener().getState().clearPrimary();
            }
            // An active, blocked or rejected attempt schedules the recorder when the SDK is
            // enabled; a blocked or rejected one then schedules it again for an IMMEDIATE request
            // type, or cancels it for any other type, but only while the SDK is active.
            if (getListener().isActive() || getListener().getStatus() == ConnectionState.BLOCKED || getListener().getStatus() == ConnectionState.REJECTED) {
                if (Sdk.isEnabled(getContext(), false)) {
                    getRecorder().schedule();
                }
                if (getListener().getStatus() == ConnectionState.BLOCKED || getListener().getStatus() == ConnectionState.REJECTED) {
                    RequestType requestType = Sdk.getRequestType(getContext());
                    if (Sdk.isActive(getContext())) {
                        if (requestType == RequestType.IMMEDIATE) {
                            getRecorder().schedule();
                            return;
                        }
                        getRecorder().cancel();
                    }
                }
            }
        }
    }

    /**
     * Callbacks the step sends results to through getCallback: onLoginError for an unexpected
     * status, onLoginFailed for a failed call with the recorder, and onLoginRejected for a blocked
     * or rejected login.
     */
    public interface LoginListener {
        void onLoginError(Messenger action);

        void onRetry();

        void onLoginFailed(Messenger action, SessionState2 state);

        void onComplete();

        void onLoginRejected(boolean blocked, ResultCode resultCode, Messenger action);
    }
}
