/*
 * Connects a payment session SDK to an app-supplied WalletListener and manages whether the app's
 * HCE service is the preferred NFC payment service. startAuthentication converts the two optional
 * secrets into a registry and a payload reader, then starts a session through Sdk with this
 * controller as the callback. onInitialized marks the controller started and calls setupWallet.
 * setupWallet creates the two services, may make the HCE component the preferred card-emulation
 * service for the Activity, reports onWalletReady and starts a worker thread. Error and auth
 * callbacks call releaseResources first, which undoes the preferred service, saves a dirty profile
 * store and drops the session and services. Text such as metadata keys and error messages comes
 * from decodeString.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;
import core.session.Notifier;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcWalletController implements ResultCallback5, WalletCallback, AuthCallback, Connection {
    /**
     * Character table that decodeString reads at offset + index. It is filled once, with 2696
     * entries, by initDecodeTable during class initialization, so every offset plus length passed
     * to decodeString must stay within it.
     */
    public static char[] encodedChars;
    /**
     * Seed passed unchanged to the per-character mixing step of decodeString, after that
     * character's transformed value and position.
     */
    public static long decodeKey;
    /**
     * Delta table for decodeName: after the first byte, each byte of a name adds one entry of this
     * table to the running value. initDecodeBytes replaces the null start value with an array.
     */
    public static byte[] decodeBytes = null;
    public static int flowCounter;
    public static int flowCursor;
    /**
     * Static gate for the preferred-service logic. While it is false, setupWallet and
     * releaseResources set or unset the HCE preferred service. Once markInitialized sets it, both
     * skip that work. Nothing in this class clears it again.
     */
    public static final AtomicBoolean initialized;
    /**
     * Used for the Sdk, both services, metadata lookup and saving preferences. The preferred
     * payment service is changed only when this is an Activity, because CardEmulation ties that
     * preference to a foreground Activity.
     */
    public Context context;
    /**
     * Optional receiver of all results. Every callback checks it for null and drops the
     * notification when it is absent.
     */
    public WalletListener listener;
    /**
     * Created on first use in startAuthentication and reused until releaseResources cleans it up
     * and sets it to null.
     */
    public Sdk sessionManager;
    /**
     * Created once per setup in setupWallet from context, this controller and the wallet manager.
     * releaseResources clears its dataSource and then drops it.
     */
    public StringDecoder11 hceService;
    /**
     * Created together with hceService in setupWallet. releaseResources clears its handler and
     * then drops it.
     */
    public NfcService nfcService;
    /**
     * True between onInitialized and the next releaseResources. It makes the preferred-service
     * teardown and the profile save run once per start.
     */
    public boolean started;
    public Object lock;

    static {
        // Both decode tables are filled first, before any other static step, so that any later
        // decodeString or decodeName call finds them ready.
        initDecodeBytes();
        flowCounter = 0;
        flowCursor = 1;
        initDecodeTable();
        TextUtils.getCapsMode("", 0, 0);
        Color.rgb(0, 0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarSize();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionForGroup(0);
        Color.green(0);
        ViewConfiguration.getScrollDefaultDelay();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.lastIndexOf("", '0');
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.getOffsetAfter("", 0);
        Gravity.getAbsoluteGravity(0, 0);
        // Starts false, so the first setupWallet after class load attempts the preferred-service
        // setup.
        initialized = new AtomicBoolean(false);
        int i = flowCounter + 3;
        flowCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Turns off all later preferred-service handling by setting the shared flag. This affects
     * every instance, because the flag is static.
     */
    public static void markInitialized() {
        int i = flowCounter + 103;
        flowCursor = i % 128;
        int i2 = i % 2;
        initialized.set(true);
        int i3 = flowCounter + 29;
        flowCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void initDecodeBytes() {
        // An empty, non-null table means decodeName takes the branch that does not add the size to
        // the starting value.
        decodeBytes = new byte[]{};
    }

    public static void initDecodeTable() {
        // The table size must match the count passed to decodeChars, which fills positions 0 to
        // 2695 from the source text decoded as ISO-8859-1.
        char[] table = new char[2696];
        StringDecoder5.decodeChars("",
                "ISO-8859-1", table, 0, 2696);
        encodedChars = table;
        decodeKey = -1721211704846460471L;
    }

    // Decodes a string from the character table; the per-character transform is looked up by reflection.
    public static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            // counter.value serves as the loop index for both passes. It is changed only by the
            // reflected call that takes counter, so each loop ends only if that call advances it.
            Counter counter = new Counter();
            // The first pass stores each transformed character as a long. The second pass narrows
            // the longs to chars.
            long[] decoded = new long[length];
            counter.value = 0;
            while (true) {
                int index = counter.value;
                if (index >= length) {
                    break;
                }
                // The source character comes from the shared table at offset + index. A call with
                // offset 900 and length 67, for example, reads entries 900 to 966.
                char encoded = NfcWalletController.encodedChars[offset + index];
                HashMap cache;
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Reflected methods are cached in a shared map under fixed integer ids. The
                    // class lookup and the decodeName call run only on the first miss for each id.
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-778912643);
                    if (method == null) {
                        int classOffset = ImageFormat.getBitsPerPixel(0) + 333;
                        Class owner = (Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)), classOffset,
                                TextUtils.getOffsetBefore("", 0) + 11);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(minusOne, (byte) -minusOne, zero, name);
                        // The first transform is looked up as a static method that takes an int
                        // and returns a long, which is unboxed below.
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-778912643, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.value;
                long seed = NfcWalletController.decodeKey;
                long mixed;
                try {
                    // The mixing step gets the transformed value, the character's position, the
                    // class-wide seed and the caller's key, so the same table entry can give
                    // different output for different keys and positions.
                    Object[] args = {charValue, position, seed, (int) key};
                    Object method = cache.get(-1493595615);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 135;
                        Class owner = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1), classOffset,
                                TextUtils.indexOf("", "", 0) + 15);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(minusOne, (byte) (minusOne + 1), zero, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        cache.put(-1493595615, method);
                    }
                    // The result is kept as a long until the second pass, where only its low 16
                    // bits survive the char cast.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mixed;
                try {
                    // Passing counter twice lets the reflected method read and update the shared
                    // index in place. This is the only step in the loop that moves it on.
                    Object[] args = {counter, counter};
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classOffset = TextUtils.lastIndexOf("", '0', 0) + 538;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                classOffset, View.MeasureSpec.getSize(0) + 11)).getMethod("", Object.class, Object.class);
                        cache.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // The index is reset so that the second pass walks the same range from 0 to length -
            // 1.
            counter.value = 0;
            while (true) {
                int index = counter.value;
                if (index >= length) {
                    break;
                }
                // The (int) then (char) casts keep the low 16 bits of each mixed value, which
                // become one UTF-16 unit of the result.
                chars[index] = (char) (int) decoded[index];
                try {
                    Object[] args = {counter, counter};
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 537;
                        method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0), classOffset, (android.os.Process.myTid() >> 22) + 11))
                                .getMethod("", Object.class, Object.class);
                        cache.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes into out[0] because the method returns void. Callers read and intern
            // it from there.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow without being wrapped, so
            // callers need no throws clause for it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from the byte table, starting at a computed value and adding table deltas.
    public static void decodeName(byte base, int shift, short count, Object[] out) {
        // index is incremented before each table read, so the first delta comes from position base
        // + 5.
        int index = base + 4;
        // The output length is count * 4 + 1. For example, count 1 gives 5 bytes: one starting
        // byte plus four bytes that each add a table delta.
        int size = count * 4 + 1;
        // The first byte's value is fixed by shift: 101 - 3 * shift. A shift of 2 gives 95.
        int value = 101 - shift * 3;
        byte[] bytes = new byte[size];
        byte[] table = NfcWalletController.decodeBytes;
        int position;
        // Only a null table shifts the starting value by the output size. The table is never null
        // after class initialization, so the plain start is used.
        if (table == null) {
            value += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            // The method returns right after writing the last byte, so a size of n reads only n -
            // 1 table entries, and a size of 1 reads none.
            if (next == size) {
                // This String constructor sets the high byte of each char to 0, so each byte maps
                // to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    @Override
    public final void onEvent(Kind kind, NfcState state) {
        int i = flowCounter + 97;
        flowCursor = i % 128;
        if (i % 2 == 0) {
            WalletController.trace();
            throw null;
        }
        WalletController.trace();
        WalletListener walletListener = this.listener;
        if (walletListener != null) {
            // The listener receives the kind's numeric type and the public form of the state, not
            // the internal objects.
            walletListener.onStateChanged(kind.getType(), state.toPublic());
        }
        int i2 = flowCursor + 21;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onDetached() {
        int i = flowCounter + 23;
        flowCursor = i % 128;
        int i2 = i % 2;
        WalletController.trace();
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowCursor + 73;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 82 / 0;
        }
    }

    @Override
    public final void onCancel(Kind kind) {
        int i = flowCursor + 125;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            WalletController.trace();
            WalletListener walletListener = this.listener;
            int i2 = 64 / 0;
            if (walletListener == null) {
                return;
            }
        } else {
            WalletController.trace();
            if (this.listener == null) {
                return;
            }
        }
        int i2 = flowCounter + 1;
        flowCursor = i2 % 128;
        int i3 = i2 % 2;
        // The cancellation is reported by kind type alone, with no error holder. It is skipped
        // when no listener is set.
        this.listener.onCancelled(kind.getType());
        if (i3 == 0) {
            throw null;
        }
    }

    @Override
    public final void onStop() {
        int i = flowCounter + 69;
        flowCursor = i % 128;
        int i2 = i % 2;
        WalletController.trace();
        int i3 = flowCounter + 43;
        flowCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onCardError(Messenger actionController) {
        WalletController.trace();
        WalletController.trace();
        // Resources are released before the listener is told anything, so a listener that restarts
        // the flow begins from an empty controller.
        releaseResources();
        // A NO_DETAILS status counts as normal completion and calls onCompleted. Any other status
        // becomes an error holder built from the messenger and goes to onError.
        if (actionController.getStatus() == ConnectionState.NO_DETAILS) {
            int i = flowCursor + 99;
            flowCounter = i % 128;
            int i2 = i % 2;
            WalletListener walletListener = this.listener;
            if (walletListener != null) {
                walletListener.onCompleted();
                int i3 = flowCounter + 125;
                flowCursor = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
        } else {
            WalletListener walletListener2 = this.listener;
            if (walletListener2 != null) {
                walletListener2.onError(DeviceInfo2.fromSource(actionController).newHolder());
            }
        }
    }

    @Override
    public final void onAuthResult(AuthEvent authEvent, NfcState nfcState, Messenger actionController) {
        WalletController.trace();
        // Teardown comes first here as well, whatever the outcome of authentication.
        releaseResources();
        WelvivikErrorHolder error = null;
        DeviceInfo2 errorInfo;
        // Only the two credential-failure states produce an error, each with code -1 and a decoded
        // message. Any other state, or a null state, gives errorInfo null, so the listener
        // receives a null error.
        if (nfcState != null) {
            WalletController.trace();
            switch (nfcState) {
                case INVALID_CREDENTIALS: {
                    PaymentErrorCode paymentErrorCode = PaymentErrorCode.CustomerCredentialsInvalid;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The decode length and offset are built from a fixed base plus the sign of a
                    // platform value.
                    int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 84;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 816 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7652);
                    Object[] objArr = new Object[1];
                    decodeString(length, offset, key, objArr);
                    errorInfo = new DeviceInfo2(paymentErrorCode, -1, ((String) objArr[0]).intern());
                    break;
                }
                case INVALID_FORMAT: {
                    PaymentErrorCode paymentErrorCode2 = PaymentErrorCode.InvalidCustomerCredentialsFormat;
                    int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 67;
                    int offset = KeyEvent.getDeadChar(0, 0) + 900;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 42616);
                    Object[] objArr2 = new Object[1];
                    decodeString(length, offset, key, objArr2);
                    errorInfo = new DeviceInfo2(paymentErrorCode2, -1, ((String) objArr2[0]).intern());
                    break;
                }
                default:
                    errorInfo = null;
                    break;
            }
        } else {
            errorInfo = null;
        }
        // The validation state goes to the listener whether or not an error was built.
        ValidationState validationState = authEvent.getValidationState();
        WalletListener walletListener = this.listener;
        if (walletListener != null) {
            int i;
            if (errorInfo == null) {
                i = flowCounter + 25;
            } else {
                // A new holder is made only when there is error info. Otherwise error stays null.
                error = errorInfo.newHolder();
                i = flowCounter + 71;
            }
            flowCursor = i % 128;
            int i2 = i % 2;
            walletListener.onAuthenticationResult(validationState, error);
        }
    }

    @Override
    public final void onInitialized(WalletManager walletManager, Messenger actionController, SessionState2 sessionState2) {
        int i = flowCounter + 31;
        flowCursor = i % 128;
        int i2 = i % 2;
        WalletController.trace();
        // started must be set before setupWallet, so that a later releaseResources knows there is
        // a preferred service and a profile to deal with.
        this.started = true;
        setupWallet(walletManager);
        int i3 = flowCounter + 81;
        flowCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void startAuthentication(SecretData secretData, SecretData secretData2) throws WalletValidationException {
        int i = flowCounter + 51;
        flowCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The Sdk is created lazily and reused across calls until releaseResources sets the field
        // to null.
        if (this.sessionManager == null) {
            WalletController.trace();
            this.sessionManager = new Sdk(this.context);
        }
        new KeyConverter();
        WalletManager walletManager = WalletManager.getInstance();
        // The manager is prepared with this context before either secret is converted, because the
        // conversion and registry steps below use it.
        Sdk.ensureManagerReady(this.context, walletManager);
        ItemRegistry registry;
        // The first secret becomes AuthTypes, which ResourceLookup writes into a new ItemRegistry.
        // A null secret leaves the registry null.
        if (secretData != null) {
            AuthTypes authTypes = KeyConverter.convert(secretData);
            ResourceProvider resourceProvider = new ResourceLookup();
            registry = new ItemRegistry();
            resourceProvider.populate(this.context, registry, authTypes, null);
        } else {
            registry = null;
        }
        PayloadReader payloadReader;
        // The second secret is converted the same way but wrapped in a PayloadReader. A null
        // secret gives a null reader.
        if (secretData2 != null) {
            AuthTypes authTypes = KeyConverter.convert(secretData2);
            payloadReader = new PayloadReader(authTypes);
        } else {
            payloadReader = null;
        }
        // This controller is passed as the session callback, and the session's later results come
        // back through the callback methods above.
        this.sessionManager.startSession(this.context, this, new InstallStatusChecker(), registry, payloadReader);
        int i2 = flowCursor + 77;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void setAuthenticationEnabled(Messenger actionController, boolean z) {
        WalletController.trace();
        // Notifier decides whether this failure also ends the session. Only then is the controller
        // torn down.
        if (Notifier.shouldRelease(actionController)) {
            releaseResources();
        }
        WalletListener walletListener = this.listener;
        if (walletListener != null) {
            CredentialAction credentialAction;
            // The flag selects which action is reported as failed. The error details always come
            // from the messenger.
            if (!z) {
                credentialAction = CredentialAction.DeactivateAuthenticationMethod;
            } else {
                int i = flowCounter + 87;
                flowCursor = i % 128;
                int i2 = i % 2;
                credentialAction = CredentialAction.ActivateAuthenticationMethod;
            }
            int i = flowCounter + 103;
            flowCursor = i % 128;
            int i2 = i % 2;
            walletListener.onCredentialActionFailed(credentialAction, DeviceInfo2.fromSource(actionController).newHolder());
        }
    }

    public final void setupWallet(WalletManager walletManager) {
        int i = flowCursor + 85;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            WalletController.trace();
            throw null;
        }
        WalletController.trace();
        // Both services are created only when absent, so calling setupWallet again reuses the
        // existing ones.
        if (this.hceService == null) {
            this.hceService = new StringDecoder11(this.context, this, walletManager);
        }
        if (this.nfcService == null) {
            this.nfcService = new NfcService(this.context, this, walletManager);
        }
        // Makes the HCE service the preferred payment service while the wallet is in the foreground.
        preferredService:
        if (!initialized.get()) {
            int i2 = flowCounter + 3;
            flowCursor = i2 % 128;
            int i3 = i2 % 2;
            KeyEvent.keyCodeFromString("");
            KeyEvent.keyCodeFromString("");
            TextUtils.getCapsMode("", 0, 0);
            // When the manager is ready and the session preferences list no HCE component, the
            // preferred-service step is skipped. When the manager is not ready, the step goes
            // ahead.
            if (WalletManager.getInstance().waitForReady()) {
                int i4 = flowCounter + 57;
                flowCursor = i4 % 128;
                if (i4 % 2 == 0) {
                    WalletManager.getInstance().getSession().getPreferences().hasComponent(ComponentKind.HCE);
                    throw null;
                }
                if (!WalletManager.getInstance().getSession().getPreferences().hasComponent(ComponentKind.HCE)) {
                    WalletController.trace();
                    break preferredService;
                }
            }
            // The app's manifest metadata can turn the step off, using a decoded key. A missing
            // entry, signalled by NameNotFoundException, counts as enabled.
            boolean enabled;
            try {
                Context context = this.context;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = 38 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int offset = View.resolveSize(0, 0) + 1456;
                char key = (char) (19860 - Gravity.getAbsoluteGravity(0, 0));
                Object[] objArr = new Object[1];
                decodeString(length, offset, key, objArr);
                enabled = Boolean.parseBoolean(Hasher.resolveMetadataString(context, ((String) objArr[0]).intern()));
            } catch (PackageManager.NameNotFoundException e) {
                WalletController.trace();
                enabled = true;
            }
            try {
                Class serviceClass = ComponentKind.HCE.getComponentClass();
                if (!enabled) {
                    WalletController.trace();
                    break preferredService;
                }
                int i4 = flowCursor + 113;
                int i5 = i4 % 128;
                flowCounter = i5;
                if (i4 % 2 != 0) {
                    int i6 = 93 / 0;
                }
                // A null component class means there is no service to name, so the step is left.
                if (serviceClass == null) {
                    WalletController.trace();
                    break preferredService;
                }
                i5 += 33;
                int i6 = flowCursor = i5 % 128;
                int i7 = i5 % 2;
                Context context = this.context;
                // setPreferredService needs a foreground Activity, so a non-Activity context skips
                // the step.
                if (!(context instanceof Activity)) {
                    WalletController.trace();
                    break preferredService;
                }
                int i8 = i6 + 1;
                flowCounter = i8 % 128;
                int i9 = i8 % 2;
                Activity activity = (Activity) context;
                DeviceInfoHelper.getInstance();
                NfcAdapter nfcAdapter = DeviceInfoHelper.getNfcAdapter(this.context);
                // Devices without NFC have no adapter, so there is nothing to configure.
                if (nfcAdapter == null) {
                    WalletController.trace();
                    break preferredService;
                }
                CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
                if (cardEmulation != null) {
                    ComponentName service = new ComponentName(this.context, serviceClass);
                    int length = 7 - TextUtils.indexOf("", "");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1713;
                    char key = (char) Color.blue(0);
                    Object[] objArr = new Object[1];
                    decodeString(length, offset, key, objArr);
                    // The preference is set only when the decoded category allows a foreground
                    // preference. Success and refusal are both only traced, and neither stops
                    // setup.
                    if (cardEmulation.categoryAllowsForegroundPreference(((String) objArr[0]).intern())) {
                        if (!cardEmulation.setPreferredService(activity, service)) {
                            WalletController.trace();
                            break preferredService;
                        }
                        WalletController.trace();
                        break preferredService;
                    }
                    WalletController.trace();
                    break preferredService;
                }
                int i10 = flowCounter + 9;
                flowCursor = i10 % 128;
                int i11 = i10 % 2;
                WalletController.trace();
                break preferredService;
            } catch (IllegalStateException | IllegalArgumentException e) {
                WalletController.trace();
            }
        }
        // The listener gets onWalletReady on every path that reaches here, whatever the
        // preferred-service outcome.
        WalletListener walletListener = this.listener;
        if (walletListener != null) {
            walletListener.onWalletReady(new WalletManager2(walletManager));
            int i2 = flowCounter + 33;
            flowCursor = i2 % 128;
            int i3 = i2 % 2;
        }
        // Work continues on a new thread holding this controller and the manager, so setupWallet
        // returns without waiting for it.
        new Thread(new SwitchRunnable2(5, this, walletManager)).start();
    }

    public final void changeCredentials(Messenger actionController) {
        int i = flowCounter + 37;
        flowCursor = i % 128;
        int i2 = i % 2;
        WalletController.trace();
        // This follows the same release rule as setAuthenticationEnabled, but the action reported
        // as failed is always ChangeCredentials.
        if (Notifier.shouldRelease(actionController)) {
            releaseResources();
            int i3 = flowCursor + 105;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        WalletListener walletListener = this.listener;
        if (walletListener != null) {
            int i3 = flowCursor + 71;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                walletListener.onCredentialActionFailed(CredentialAction.ChangeCredentials, DeviceInfo2.fromSource(actionController).newHolder());
                int i4 = 79 / 0;
            } else {
                walletListener.onCredentialActionFailed(CredentialAction.ChangeCredentials, DeviceInfo2.fromSource(actionController).newHolder());
            }
        }
    }

    public final void setActive(boolean z) {
        int i = flowCursor + 121;
        flowCounter = i % 128;
        int i2 = i % 2;
        WalletController.trace();
        WalletListener walletListener = this.listener;
        if (walletListener != null) {
            CredentialAction credentialAction;
            // This is the success counterpart of setAuthenticationEnabled: true reports
            // activation, false reports deactivation, and there is no error holder.
            if (z) {
                int i3 = flowCursor + 81;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    CredentialAction changeAction = CredentialAction.ChangeCredentials;
                    throw null;
                }
                credentialAction = CredentialAction.ActivateAuthenticationMethod;
            } else {
                credentialAction = CredentialAction.DeactivateAuthenticationMethod;
            }
            walletListener.onCredentialActionSucceeded(credentialAction);
        }
    }

    public final void releaseResources() {
        int i = flowCounter + 35;
        flowCursor = i % 128;
        wasStarted:
        {
            if (i % 2 == 0) {
                WalletController.trace();
                boolean started = this.started;
                int i2 = 34 / 0;
                if (!started) {
                    break wasStarted;
                }
            } else {
                WalletController.trace();
                // The block runs only when a session was started. started is cleared first, so a
                // second call skips the unset and the save.
                if (!this.started) {
                    break wasStarted;
                }
            }
            this.started = false;
            WalletController.trace();
            // Gives the preferred payment service back when the wallet stops.
            if (!initialized.get()) {
                ViewConfiguration.getZoomControlsTimeout();
                View.resolveSize(0, 0);
                TextUtils.indexOf("", "", 0);
                // This applies the same condition as setupWallet, so the preference is undone only
                // where it could have been set.
                if (WalletManager.getInstance().waitForReady()
                        && !WalletManager.getInstance().getSession().getPreferences().hasComponent(ComponentKind.HCE)) {
                    WalletController.trace();
                } else {
                    boolean enabled;
                    try {
                        Context context = this.context;
                        int length = 38 - MotionEvent.axisFromString("");
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = 1457
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char key = (char) (19860 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] objArr = new Object[1];
                        decodeString(length, offset, key, objArr);
                        enabled = Boolean.parseBoolean(Hasher.resolveMetadataString(context, ((String) objArr[0]).intern()));
                    } catch (PackageManager.NameNotFoundException e) {
                        WalletController.trace();
                        enabled = true;
                    }
                    try {
                        // The metadata default, the Activity check and the adapter check match
                        // setupWallet. If any of them fails, the unset is skipped.
                        if (!enabled) {
                            WalletController.trace();
                        } else {
                            Context context = this.context;
                            if (!(context instanceof Activity)) {
                                WalletController.trace();
                            } else {
                                Activity activity = (Activity) context;
                                DeviceInfoHelper.getInstance();
                                NfcAdapter nfcAdapter = DeviceInfoHelper.getNfcAdapter(this.context);
                                if (nfcAdapter == null) {
                                    int i2 = flowCounter + 73;
                                    flowCursor = i2 % 128;
                                    int i3 = i2 % 2;
                                    WalletController.trace();
                                    int i4 = flowCounter + 65;
                                    flowCursor = i4 % 128;
                                    int i5 = i4 % 2;
                                } else {
                                    CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
                                    if (cardEmulation == null) {
                                        WalletController.trace();
                                    } else if (!cardEmulation.unsetPreferredService(activity)) {
                                        WalletController.trace();
                                    } else {
                                        int i2 = flowCursor + 109;
                                        flowCounter = i2 % 128;
                                        int i3 = i2 % 2;
                                        if (i3 == 0) {
                                            WalletController.trace();
                                        } else {
                                            WalletController.trace();
                                            int i4 = 54 / 0;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        WalletController.trace();
                    }
                }
            }
            // The profile store is saved to preferences only when the manager is ready and the
            // store has unsaved changes.
            if (WalletManager.getInstance().waitForReady()) {
                ConfigStore2 profileStore = WalletManager.getInstance().getProfileStore();
                if (profileStore.isDirty()) {
                    profileStore.saveToPreferences(this.context);
                }
            }
        }
        // From here the cleanup runs whether or not a session was started. Each field is set to
        // null after its cleanup, so a repeated call finds nothing left to clean.
        Sdk sdk = this.sessionManager;
        if (sdk != null) {
            sdk.cleanup();
        }
        this.sessionManager = null;
        StringDecoder11 decoder = this.hceService;
        if (decoder != null) {
            int lastValue = StringDecoder11.lastValue;
            int i2 = lastValue + 27;
            StringDecoder11.offset = i2 % 128;
            int i3 = i2 % 2;
            WalletController.trace();
            // The decoder's data source is cleared before the controller drops its reference, so
            // the decoder no longer points at session data.
            decoder.dataSource = null;
            int i4 = lastValue + 75;
            StringDecoder11.offset = i4 % 128;
            int i5 = i4 % 2;
        }
        this.hceService = null;
        NfcService service = this.nfcService;
        if (service != null) {
            int counter = NfcService.flowCounter;
            int i2 = counter + 11;
            int i3 = i2 % 128;
            if (i2 % 2 != 0) {
                WalletController.trace();
                PendingQueue pending = service.pending;
                int i4 = 53 / 0;
            } else {
                WalletController.trace();
                PendingQueue pending = service.pending;
            }
            // Clearing the handler detaches the NFC service before the field is set to null.
            service.handler = null;
            counter += 109;
            int i4 = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            int i5 = flowCounter + 23;
            flowCursor = i5 % 128;
            int i6 = i5 % 2;
        }
        this.nfcService = null;
        WalletController.trace();
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The
     * declared return type lets callers write throw sneakyThrow(x), which tells the compiler the
     * path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
