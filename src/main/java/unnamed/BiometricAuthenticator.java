/*
 * Shows a biometric, device-credential or keyguard-dismissal prompt for the current activity and
 * reports the outcome to a SessionCallback, and separately turns the key provider's session bytes
 * into a strong authentication event. The constructor fixes the title, description and
 * negative-button text, normalized through TextNormalizer, with string resources filling in for
 * null arguments. authenticate looks up a system service through a name produced by decodeString,
 * starts a HandlerThread, wraps the callback in a HandlerDispatcher and picks one of three paths
 * from the lock state and SDK level. The static helpers share keyChars, keySeed, keyBytes and
 * ReflectionCache.methodCache, so the static initializer has to fill them before any instance
 * method runs. Nearly every method also rewrites the shared static counters tickA, tickB,
 * guardCounter and guardIndex.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.decode.CharCipher;
import app.decode.IntHolder;
import app.security.CryptoException2;
import app.security.KeyAccessException;
import app.session.SessionCallback;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

public final class BiometricAuthenticator extends AuthenticatorBase {
    /**
     * Source characters for decodeString, which maps each one into a fresh array and never writes
     * back here; set by initKeyChars in the static initializer.
     */
    public static char[] keyChars;
    /**
     * Seed used by authenticate both as the shuffle seed, XORed with a constant first, and as the
     * third argument of each per-character decoding call; set together with keyChars.
     */
    public static long keySeed;
    /**
     * Byte sequence that decryptName subtracts from its running value; initKeyBytes replaces this
     * null default before anything else in the static initializer.
     */
    public static byte[] keyBytes = null;
    /**
     * Counters rewritten as (x + k) % 128 inside the decoding loops; from a non-negative start
     * they stay within 0..127.
     */
    public static int tickA;
    public static int tickB;
    /**
     * Counters shared by the instance methods and updated with the same modulo-128 pattern; their
     * parity decides some of the branches.
     */
    public static int guardCounter;
    public static int guardIndex;
    /**
     * Resource ids read by the constructor: application name, fallback title, fallback description
     * and negative-button text, then the icon passed to the superclass.
     */
    public static final int appNameResId;
    public static final int fallbackTitleResId;
    public static final int fallbackDescResId;
    public static final int fallbackCancelResId;
    public static final int iconResId;
    /**
     * Each of these three texts is already normalized when the constructor finishes; getTitle and
     * getDescription return the first two, and authenticate copies them into the prompt.
     */
    public final String title;
    public final String description;
    public final String negativeText;
    /**
     * Supplies the session bytes that verifyCredential turns into an event; it is only
     * dereferenced there.
     */
    public final WalletCardProvider keyProvider;

    static {
        // Runs first so that keyBytes is non-null before any later code calls decryptName.
        initKeyBytes();
        tickA = 0;
        tickB = 1;
        guardCounter = 0;
        guardIndex = 1;
        // Sets keyChars and keySeed together; decodeString and authenticate read both.
        initKeyChars();
        appNameResId = 2132082862;
        fallbackTitleResId = 2132082861;
        fallbackDescResId = 2132082860;
        fallbackCancelResId = 2132082864;
        iconResId = 2131230900;

        int guard = guardCounter + 117;
        guardIndex = guard % 128;
    }

    /**
     * Passes the resolved application name and the icon id to AuthenticatorBase, then resolves the
     * three texts in a fixed order: title, description, negative text.
     */
    public BiometricAuthenticator(Context context, String title, String description, WalletCardProvider keyProvider) {
        super(context.getResources().getString(appNameResId), iconResId);

        int guard = guardCounter;
        guardIndex = (guard + 55) % 128;
        guardIndex = (guard + 115) % 128;
        if ((guard + 115) % 2 == 0) {
            int trap = 53 / 0;
        }

        // A null title is replaced by the fallback title resource; both paths run the text through
        // normalizeText, so callers get the same form either way.
        if (title == null) {
            guardIndex = (guardCounter + 17) % 128;
            String fallbackTitle = context.getResources().getString(fallbackTitleResId);
            if ((guardCounter + 17) % 2 == 0) {
                int trap = 89 / 0;
            }
            this.title = TextNormalizer.normalizeText(fallbackTitle);
        } else {
            this.title = TextNormalizer.normalizeText(title);
        }

        // A null description falls back to its resource in the same way the title does; an empty
        // but non-null string is kept and only normalized.
        if (description == null) {
            guardIndex = (guardCounter + 9) % 128;
            String fallbackDesc = context.getResources().getString(fallbackDescResId);
            guard = guardIndex + 59;
            guardCounter = guard % 128;
            if (guard % 2 != 0) {
                throw null;
            }
            this.description = TextNormalizer.normalizeText(fallbackDesc);
        } else {
            this.description = TextNormalizer.normalizeText(description);
        }

        guard = guardIndex + 65;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            context.getResources().getString(fallbackCancelResId);
            throw null;
        }
        // The negative-button text always comes from the resource; the constructor takes no caller
        // value for it.
        String fallbackCancel = context.getResources().getString(fallbackCancelResId);
        guard = guardCounter + 113;
        guardIndex = guard % 128;
        if (guard % 2 == 0) {
            int trap = 22 / 0;
        }

        this.negativeText = TextNormalizer.normalizeText(fallbackCancel);
        // Stored as given with no null check, so a null provider only fails later, when
        // verifyCredential calls getSessionProvider.
        this.keyProvider = keyProvider;
    }

    @Override
    public final boolean canAuthenticate() {
        guardCounter = (guardIndex + 89) % 128;
        return false;
    }

    public final String getTitle() {
        int guard = guardIndex;
        guardCounter = (guard + 59) % 128;
        int next = guard + 121;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return title;
    }

    @Override
    public final boolean isSameAuthenticator(AuthenticatorBase other) {
        if (other == null) {
            int guard = guardCounter + 41;
            guardIndex = guard % 128;
            return guard % 2 != 0;
        }
        int guard = guardIndex + 43;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final void authenticate(FragmentActivity fragment, CancellationSignal cancelSignal, SessionCallback sessionCb) {
        try {
            String keyguardName;
            KeyguardManager keyguardManager;

            int guard = guardCounter;
            guardIndex = (guard + 51) % 128;

            int[] lengthArr = new int[0];
            Object[] nameOut = new Object[1];
            // decodeString writes its result into nameOut[0]. That name is passed to
            // getSystemService and the result is cast to KeyguardManager.
            decodeString(lengthArr, nameOut);
            keyguardName = ((String) nameOut[0]).intern();
            keyguardManager = (KeyguardManager) fragment.getSystemService(keyguardName);

            // Without a keyguard service the callback gets NOT_AVAILABLE directly. No thread or
            // dispatcher has been created at this point, so nothing needs to be torn down.
            if (keyguardManager == null) {
                guard = guardCounter + 77;
                guardIndex = guard % 128;

                Logger3.log();
                sessionCb.onError(AuthErrorCode.NOT_AVAILABLE, this);

                guard = guardCounter + 63;
                guardIndex = guard % 128;
                return;
            }

            // getSize(0) yields 0, and that value becomes the third argument to shuffleChars.
            int size = View.MeasureSpec.getSize(0);
            Object[] threadNameOut = new Object[1];
            guard = tickA + 55;
            tickB = guard % 128;
            char[] rawName = "".toCharArray();
            CharCipher cryptoResult = new CharCipher();

            // The first four shuffled characters act as a key, and decoding starts at index 4.
            // Each later character is XORed with key character position % 4.
            char[] shuffled = CharCipher.shuffleChars(keySeed ^ 0x2e64edbd22bf20d8L, rawName, size);
            cryptoResult.first = 4;

            // Each character is decoded through a method looked up by reflection and cached by id.
            while (cryptoResult.first < shuffled.length) {
                int position = cryptoResult.first;
                guard = tickA + 77;
                tickB = guard % 128;

                // The offset past the four-character key is also stored in cryptoResult.second.
                // For example, position 6 gives relative 2 and mixed = shuffled[6] ^ shuffled[2].
                int relative = cryptoResult.second = position - 4;
                long mixed = shuffled[position] ^ shuffled[position % 4];
                long relativeLong = relative;
                long seed = keySeed;
                HashMap methodCache;
                char decoded;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = seed;
                    callArgs[1] = relativeLong;
                    callArgs[0] = mixed;
                    // Methods are cached under fixed integer ids, so the reflective class and name
                    // lookup runs only the first time an id is missing from the cache.
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1380846581);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The sign of the packed position selects class index 516, 517 or 518 for
                        // ReflectionCache.loadClass.
                        int classIndex = 517 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        Class targetClass = (Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), classIndex,
                                View.MeasureSpec.getMode(0) + 10);
                        byte zero = (byte) 0;
                        byte start = zero;
                        Object[] methodNameOut = new Object[1];
                        decryptName(start, (byte) (start | 0x15), zero, methodNameOut);
                        String methodName = (String) methodNameOut[0];
                        Class[] paramTypes = new Class[3];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        method = targetClass.getMethod(methodName, paramTypes);
                        methodCache.put(1380846581, method);
                    }
                    // The reflective call returns a boxed Character. The catch rethrows the
                    // wrapped cause when there is one, so the invoked method's own exception
                    // surfaces rather than the reflection wrapper.
                    decoded = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded character replaces the shuffled one in place, so later positions
                // still see the original key characters at indices 0 to 3.
                shuffled[position] = decoded;

                // Nothing else in the loop changes cryptoResult.first. The loop therefore
                // advances, and ends, only through this reflective call that receives cryptoResult
                // twice.
                try {
                    Object[] callArgs = {cryptoResult, cryptoResult};
                    Object method = methodCache.get(582913672);
                    if (method == null) {
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        int classIndex = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 598;
                        method = ((Class) ReflectionCache.loadClass((char) Color.green(0), classIndex,
                                11 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(582913672, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The key prefix is dropped, so the thread name is everything from index 4 to the end.
            String threadName = new String(shuffled, 4, shuffled.length - 4);
            guard = tickA;
            guard += 31;
            tickB = guard % 128;
            if (guard % 2 == 0) {
                int trap = 67 / 0;
            }

            threadNameOut[0] = threadName;
            threadName = ((String) threadNameOut[0]).intern();

            // The thread is started before any getLooper call, because HandlerThread.getLooper
            // waits for a started thread and returns null for one that is not alive.
            HandlerThread handlerThread = new HandlerThread(threadName);
            handlerThread.start();
            // Looper.myLooper returns the calling thread's looper, not the new thread's, and it is
            // null when the caller has none.
            Looper threadLooper = Looper.myLooper();
            ThreadHandler biometricHandler = new ThreadHandler(threadLooper);

            int sdkVersion = Build.VERSION.SDK_INT;

            guard = guardIndex + 71;
            guardCounter = guard % 128;

            boolean locked = keyguardManager.isDeviceLocked();

            Logger3.log();
            // One dispatcher carries this authenticator, the handler, the session callback and the
            // background thread, and every branch below routes its outcome through it.
            HandlerDispatcher hDispatcher = new HandlerDispatcher();
            hDispatcher.scope = this;
            hDispatcher.handler = biometricHandler;
            hDispatcher.delegate = sessionCb;
            hDispatcher.thread = handlerThread;

            String localTitle = this.title;
            String localDesc = this.description;

            // An unlocked device prompts for authentication, on API 30 and above through
            // BiometricPrompt and below that through DeviceCredentialFragment. A locked device
            // instead gets a keyguard dismissal request.
            if (!locked) {
                if (sdkVersion >= 30) {
                    Looper looper30 = handlerThread.getLooper();
                    ThreadHandler biometricPromptHandler = new ThreadHandler(looper30);

                    Logger3.log();
                    // The prompt's executor wraps a handler on the background thread's looper, so
                    // prompt callbacks run on that thread instead of the UI thread.
                    ResultHandler executor = new ResultHandler(biometricPromptHandler);

                    BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                    promptBuilder.a = localTitle;
                    promptBuilder.b_3 = localDesc;
                    promptBuilder.f = 32783;
                    BiometricPrompt.PromptInfo promptInfo = promptBuilder.a();

                    // PromptCallback2 receives the prompt results together with the shared
                    // dispatcher.
                    PromptCallback2 authCb = new PromptCallback2(this, hDispatcher);
                    BiometricPrompt biometricPrompt = new BiometricPrompt(fragment, executor, authCb);

                    // Cancelling the caller's signal runs CancelListener with the prompt and the
                    // activity, so the caller can end an open prompt.
                    cancelSignal.setOnCancelListener(new CancelListener(biometricPrompt, fragment));
                    // Starts the prompt with the built info and a null second argument.
                    biometricPrompt.b(promptInfo, null);

                    guard = guardCounter + 41;
                    guardIndex = guard % 128;
                    return;
                }

                // Below API 30 the fragment's actions go to an ActionDispatcher, and its handler
                // is bound to the same background looper.
                Looper fragLooper = handlerThread.getLooper();
                ThreadHandler fragHandler = new ThreadHandler(fragLooper);
                Logger3.log();

                long rnd = DeviceCredentialFragment.xorKey;

                ActionDispatcher actionCb = new ActionDispatcher();
                actionCb.target = this;
                actionCb.dispatcher = hDispatcher;
                actionCb.handler = fragHandler;

                guard = guardIndex + 105;
                guardCounter = guard % 128;

                // The fragment receives this authenticator, false and the action dispatcher;
                // results come back through actionCb.
                DeviceCredentialFragment fragment2 = new DeviceCredentialFragment(this, false, actionCb);
                FragmentManager fragmentManager = fragment.getSupportFragmentManager();

                // The fragment is placed through a transaction built on the activity's support
                // fragment manager, using a fixed container id.
                androidx.fragment.app.a_2 fTransaction = new androidx.fragment.app.a_2(fragmentManager);
                fTransaction.f(2131428144, fragment2, null);
                fTransaction.c(null);
                fTransaction.i(false);

                guard = guardCounter + 23;
                guardIndex = guard % 128;
                if (guard % 2 == 0) {
                    throw null;
                }
                return;
            }

            // Locked path: the handler for the dismissal callback runs on the background thread's
            // looper.
            Looper keyguardLooper = handlerThread.getLooper();
            ThreadHandler keyguardHandler = new ThreadHandler(keyguardLooper);

            guard = guardIndex + 105;
            guardCounter = guard % 128;
            Logger3.log();

            int[] intArray = new int[0];
            Object[] decName = new Object[1];
            // The service name is decoded again in the same way as at the start of the method,
            // rather than reusing the earlier manager.
            decodeString(intArray, decName);
            keyguardName = ((String) decName[0]).intern();

            KeyguardManager keyguardManager2 = (KeyguardManager) fragment.getSystemService(keyguardName);
            // Unlike the first missing-service check, this error goes through the dispatcher with
            // KEYGUARD_UNAVAILABLE, because the thread already exists and the dispatcher owns it.
            if (keyguardManager2 == null) {
                guard = guardCounter + 25;
                guardIndex = guard % 128;
                Logger3.log();
                hDispatcher.onItemAction(AuthErrorCode.KEYGUARD_UNAVAILABLE, this);
                guard = guardCounter + 63;
                guardIndex = guard % 128;
                if (guard % 2 == 0) {
                    throw null;
                }
            } else {
                // DismissKeyguardCallback gets the dispatcher and handler, so the dismissal
                // outcome is reported on the background thread.
                keyguardManager2.requestDismissKeyguard(fragment,
                        new DismissKeyguardCallback(this, hDispatcher, keyguardHandler));
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    public final void verifyCredential(AuthCallbackHandler callback) {
        try {
            // On success the raw session bytes are wrapped in a KeyedChannel and reported as a
            // STRONG event stamped with the current time.
            byte[] rawData = this.keyProvider.getSessionProvider().getBytes();
            Logger3.log();
            callback.onItemBound(new EncodedEvent(AuthTypes.AuthStrength.STRONG, new Date(), new KeyedChannel(rawData)), this);
        } catch (CryptoException2 e) {
            Logger3.log();
            callback.onItemAction(AuthErrorCode.CRYPTO_FAILURE, this);
            return;
        } catch (KeyAccessException e) {
            Logger3.log();
            callback.onItemAction(AuthErrorCode.NOT_AVAILABLE, this);
            return;
        }
        int guard = guardIndex + 19;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
    }

    /**
     * Resets keyChars to an empty array and sets keySeed, which authenticate reads on every call.
     */
    public static void initKeyChars() {
        keyChars = new char[0];
        keySeed = 50506490841821738L;
    }

    public static void initKeyBytes() {
        // Replaces the null default, so decryptName reaches its non-null branch.
        keyBytes = new byte[0];
    }

    // Decodes an obfuscated string from keyChars; args holds offset, length, shift and rotation.
    public static void decodeString(int[] args, Object[] result) {
        try {
            byte[] reverseMask = "".getBytes("");
            IntHolder intHolder = new IntHolder();

            int offset = args[0];
            int length = args[1];
            int shift = args[2];
            int stepsBackward = args[3];

            // Each source character goes through a reflective int-to-char method into a new array,
            // leaving keyChars itself unchanged between calls.
            char[] keys = BiometricAuthenticator.keyChars;
            if (keys != null) {
                char[] temp = new char[keys.length];
                for (int i = 0; i < keys.length; ++i) {
                    int guard = tickA + 83;
                    tickB = guard % 128;
                    char source = keys[i];
                    char decoded;
                    try {
                        Object[] callArgs = {(int) source};
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(394869330);
                        if (method == null) {
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 194;
                            Class targetClass = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex,
                                    TextUtils.getCapsMode("", 0, 0) + 9);
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] methodNameOut = new Object[1];
                            decryptName(start, (byte) (start | 9), zero, methodNameOut);
                            method = targetClass.getMethod((String) methodNameOut[0], int.class);
                            methodCache.put(394869330, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    temp[i] = decoded;
                }
                keys = temp;
            }

            char[] substring = new char[length];
            // Takes length characters starting at offset; offset + length has to fit within the
            // mapped array or arraycopy throws.
            System.arraycopy(keys, offset, substring, 0, length);

            if (reverseMask != null) {
                char[] modified;
                char temp;
                int guard = tickA + 121;
                tickB = guard % 128;
                // The parity of tickA + 121 picks the start. An even value starts at index 1 with
                // a previous value of 1, and an odd value starts at index 0 with a previous value
                // of 0.
                if (guard % 2 == 0) {
                    modified = new char[length];
                    intHolder.count = 1;
                    temp = 1;
                } else {
                    modified = new char[length];
                    intHolder.count = 0;
                    temp = 0;
                }

                while (intHolder.count < length) {
                    int index = intHolder.count;
                    // Mask byte 1 selects one reflective method and any other value selects a
                    // second; both take the current character and the previous output character.
                    if (reverseMask[index] == 1) {
                        int innerGuard = tickB + 41;
                        tickA = innerGuard % 128;
                        char current = substring[index];
                        char decoded;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) temp;
                            callArgs[0] = (int) current;
                            HashMap methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-462705720);
                            if (method == null) {
                                int classIndex = Color.green(0) + 353;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class targetClass = (Class) ReflectionCache.loadClass((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), classIndex,
                                        android.os.Process.getGidForName("") + 12);
                                byte zero = (byte) 0;
                                byte start = zero;
                                Object[] methodNameOut = new Object[1];
                                decryptName(start, (byte) start, zero, methodNameOut);
                                String methodName = (String) methodNameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = targetClass.getMethod(methodName, paramTypes);
                                methodCache.put(-462705720, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        modified[index] = decoded;
                    } else {
                        char current = substring[index];
                        char decoded;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) temp;
                            callArgs[0] = (int) current;
                            HashMap methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-886645149);
                            if (method == null) {
                                int classIndex = 517 - TextUtils.indexOf("", "", 0);
                                Class targetClass = (Class) ReflectionCache.loadClass(
                                        (char) Drawable.resolveOpacity(0, 0), classIndex,
                                        ImageFormat.getBitsPerPixel(0) + 11);
                                byte zero = (byte) 0;
                                byte start = zero;
                                Object[] methodNameOut = new Object[1];
                                decryptName(start, (byte) (start + 1), zero, methodNameOut);
                                String methodName = (String) methodNameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = targetClass.getMethod(methodName, paramTypes);
                                methodCache.put(-886645149, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        modified[index] = decoded;
                    }
                    // The character just produced becomes the second argument for the next
                    // position, so each output depends on everything before it.
                    temp = modified[intHolder.count];
                    // This call receives intHolder twice and is the only step inside the loop that
                    // can move intHolder.count forward.
                    try {
                        Object[] callArgs = {intHolder, intHolder};
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1816578235);
                        if (method == null) {
                            int classIndex = Color.blue(0) + 224;
                            char classKey = (char) (TextUtils.getTrimmedLength("") + 38735);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class targetClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10);
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] methodNameOut = new Object[1];
                            decryptName(start, (byte) (start + 3), zero, methodNameOut);
                            method = targetClass.getMethod((String) methodNameOut[0], Object.class, Object.class);
                            methodCache.put(1816578235, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                substring = modified;
            }

            // Rotates left by stepsBackward. For example, "abcde" with 2 moves "ab" to the end and
            // gives "cdeab"; the value has to stay between 0 and length.
            if (stepsBackward > 0) {
                int guard = tickB + 65;
                tickA = guard % 128;
                char[] copy = new char[length];
                System.arraycopy(substring, 0, copy, 0, length);
                System.arraycopy(copy, 0, substring, length - stepsBackward, stepsBackward);
                System.arraycopy(copy, stepsBackward, substring, 0, length - stepsBackward);
            }

            // Subtracts args[2] from every character; for example, a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                intHolder.count = 0;
                int guard = tickA + 77;
                tickB = guard % 128;

                while (intHolder.count < length) {
                    guard = tickA + 87;
                    tickB = guard % 128;
                    substring[intHolder.count] -= args[2];
                    intHolder.count += 1;
                }
            }

            result[0] = new String(substring);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a short name from keyBytes, each byte stepping the running value down.
    public static void decryptName(byte quarterLength, int base, short keyStart, Object[] result) {
        // end is quarterLength * 4, and end + 1 bytes are written. With quarterLength 1 and
        // keyStart 0, keyIndex starts at 4: the first byte is 121 - base, and each later byte is
        // the previous one minus key[4], key[5], and so on.
        int end = quarterLength * 4;
        int keyIndex = 4 - keyStart * 4;
        int value = 121 - base;
        byte[] dst = new byte[end + 1];
        byte[] key = keyBytes;
        int count;
        // With no key bytes the start value becomes keyIndex - end, and the loop can only finish
        // without reading the key when end is 0.
        if (key == null) {
            count = 0;
            value = -end + keyIndex++;
        } else {
            count = 0;
        }

        while (true) {
            dst[count] = (byte) value;
            int next = count + 1;

            if (count == end) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each output character is the byte's unsigned value, from 0 to 255.
                result[0] = new String(dst, 0);
                return;
            }

            byte step = key[keyIndex];
            keyIndex++;
            count = next;
            value = -step + value;
        }
    }

    /**
     * Casting to the erased type parameter T rethrows the throwable exactly as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the normalized description set by the constructor after updating guardIndex; nothing
     * else in this class changes description.
     */
    public final String getDescription() {
        int guard = guardCounter;
        int first = guard + 39;
        guardIndex = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
        int next = guard + 27;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 39 / 0;
        }
        return description;
    }
}
