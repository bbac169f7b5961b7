/*
 * Confirms the user either through the system screen-lock credential screen or through an inflated
 * prompt layout, and reports outcomes to an ActionDispatcher passed in as the callback. When
 * useDeviceCredential is false, onCreateView assembles a system service name one character at a
 * time through reflectively loaded methods. It casts the service to KeyguardManager and launches
 * the confirm-credential activity with request code 1042. onActivityResult then posts a dispatch
 * on success or calls dispatchDefault otherwise. When the flag is true, it inflates a layout with
 * title, description, a negative button and a cancel image. The static counters are shared by all
 * instances and rewritten on most paths.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.decode.CharDecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public final class DeviceCredentialFragment extends Fragment {
    /**
     * Set once by initDecodeKey in the static block; combined with a fixed constant to form the
     * XOR mask applied to every reflectively produced value in onCreateView.
     */
    public static long decodeKey;
    /**
     * Step table read by decodeString; the static block fills it before any decoding can run.
     */
    public static byte[] decodeTable = null;
    // Counters that only steer the branch layout of this class
    public static int loopCounter;
    public static int loopState;
    public static int branchCounter;
    public static int branchState;
    /**
     * Declared as an interface with no members, yet every use casts it to ActionDispatcher, so the
     * constructor's ActionDispatcher argument is what keeps those casts valid.
     */
    public final DeviceCredentialCallback callback;
    public final BiometricAuthenticator viewModel;
    /**
     * Inverse sense: true selects the inflated layout, false the system credential screen.
     */
    public final boolean useDeviceCredential;

    static {
        // The table and key are assigned first, so decodeString and the XOR step see their values;
        // the result of TextUtils.indexOf is discarded.
        initDecodeTable();
        loopCounter = 0;
        loopState = 1;
        branchCounter = 0;
        branchState = 1;
        initDecodeKey();
        TextUtils.indexOf("", "", 0);
        int branch = branchState + 61;
        branchCounter = branch % 128;
        int branchParity = branch % 2;
    }

    public DeviceCredentialFragment(BiometricAuthenticator biometricAuthenticator, boolean z, ActionDispatcher actionDispatcherPairingCallback) {
        this.viewModel = biometricAuthenticator;
        this.callback = actionDispatcherPairingCallback;
        this.useDeviceCredential = z;
    }

    public static void initDecodeKey() {
        decodeKey = 4989886457861084284L;
    }

    // Builds a string from the decode table and stores it in out[0]
    public static void decodeString(int offset, int length, short base, Object[] out) {
        // Starts from 115 - base, writes that as the first byte, then adds one table step per
        // later byte, reading the table from position 4 - offset*4.
        int value = 115 - base;
        int position = 4 - offset * 4;
        int last = length * 3;
        // The output holds length*3+1 bytes; for example, length 2 gives 7 bytes, each after the
        // first equal to the previous byte plus the next table step.
        byte[] result = new byte[last + 1];
        int index = -1;
        byte[] table = DeviceCredentialFragment.decodeTable;
        if (table == null) {
            position++;
            value = last + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor turns each byte b into the char (b & 0xff), since the
                // high byte given is 0.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            position++;
            value += step;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
    }

    public interface DeviceCredentialCallback {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        int branch = branchCounter + 49;
        int next = branch % 128;
        branchState = next;
        // 1042 is the request code used when launching the credential screen; the value compared
        // depends on the counter's parity.
        if (branch % 2 == 0 ? i == 15505 : i == 1042) {
            next += 87;
            branchCounter = next % 128;
            int branchParity = next % 2;
            DeviceCredentialCallback actionDispatcherPairingCallback = this.callback;
            // -1 is Activity.RESULT_OK: the dispatcher's handler gets a DispatchRunnable of kind
            // 6, so the success callback runs later on that handler rather than inside this call.
            if (i2 == -1) {
                ActionDispatcher actionDispatcherPairingCallback2 = (ActionDispatcher) actionDispatcherPairingCallback;
                int dispatchBranch = ActionDispatcher.branchCounter + 7;
                ActionDispatcher.branchState = dispatchBranch % 128;
                int dispatchParity = dispatchBranch % 2;
                CallGuard.check();
                DispatchRunnable runnable = new DispatchRunnable(6, actionDispatcherPairingCallback2,
                        actionDispatcherPairingCallback2.listener);
                actionDispatcherPairingCallback2.handler.post(runnable);
                int doneBranch = ActionDispatcher.branchState + 109;
                ActionDispatcher.branchCounter = doneBranch % 128;
                int doneParity = doneBranch % 2;
                return;
            }
            ((ActionDispatcher) actionDispatcherPairingCallback).dispatchDefault();
        }
        int exitBranch = branchCounter + 47;
        branchState = exitBranch % 128;
        if (exitBranch % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reflective failures are rethrown as their causes, which may be checked; the catch below
        // lets them escape through rethrow without a throws clause.
        try {
            int counter = DeviceCredentialFragment.branchCounter;
            int branch = counter + 97;
            branchState = branch % 128;
            int branchParity = branch % 2;
            boolean showKeyguard = !this.useDeviceCredential;
            BiometricAuthenticator viewModel = this.viewModel;
            // Keyguard path, taken only when useDeviceCredential is false.
            if (showKeyguard) {
                Context context = getContext();
                CallGuard.check();
                // Decode the system service name through reflective calls
                int seed = 19913 - View.getDefaultSize(0, 0);
                char[] encoded = "".toCharArray();
                CharDecoderState state = new CharDecoderState();
                state.seed = seed;
                int length = encoded.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index < encoded.length) {
                        int loopBranch = loopState + 105;
                        loopCounter = loopBranch % 128;
                        int loopParity = loopBranch % 2;
                        char current = encoded[index];
                        HashMap cache;
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            cache = ReflectionCache.methodCache;
                            // Methods are stored in ReflectionCache.methodCache under integer
                            // keys; the loadClass and getMethod work runs only on the first miss,
                            // and later iterations and fragments reuse the cached Method.
                            Object method = cache.get(-1764744208);
                            if (method == null) {
                                int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 194;
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey, nameOffset,
                                        10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeString(zero, (byte) (one - 1), one, name);
                                method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                                cache.put(-1764744208, method);
                            }
                            // Invoked with a null receiver, so the target must be static. It
                            // returns a boxed Long that is unboxed here.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Exceptions from invoke are unwrapped: when the thrown Throwable has
                            // a cause, as InvocationTargetException does, that cause is rethrown
                            // instead.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The mask is the same for every character; only the low 16 bits survive
                        // the later (char) narrowing.
                        decoded[index] = value ^ (decodeKey ^ 0x88f30cf2e25968c0L);
                        try {
                            Object[] args = {state, state};
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 68;
                                Class decoderClass = (Class) ReflectionCache.loadClass(
                                        (char) (11621 - AndroidCharacter.getMirror('0')), nameOffset,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 17);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, (byte) zeroCopy, zeroCopy, name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    // Second pass: index is reset to 0, then each masked long is narrowed to a
                    // char while the same cached method advances the index again.
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex < encoded.length) {
                            int loopBranch = loopCounter + 53;
                            loopState = loopBranch % 128;
                            if (loopBranch % 2 == 0) {
                                chars[charIndex] = (char) (int) decoded[charIndex];
                                try {
                                    Object[] args = {state, state};
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-845827854);
                                    if (method == null) {
                                        int nameOffset = ImageFormat.getBitsPerPixel(0) + 69;
                                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                                (char) (11573 - Color.alpha(0)), nameOffset,
                                                16 - ImageFormat.getBitsPerPixel(0));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeString(zero, (byte) zeroCopy, zeroCopy, name);
                                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-845827854, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                // Always throws ArithmeticException
                                int trap = 5 / 0;
                            } else {
                                chars[charIndex] = (char) (int) decoded[charIndex];
                                try {
                                    Object[] args = {state, state};
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-845827854);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int nameOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 67;
                                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                                (char) (TextUtils.getTrimmedLength("") + 11573), nameOffset,
                                                View.resolveSize(0, 0) + 17);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeString(zero, (byte) zeroCopy, zeroCopy, name);
                                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-845827854, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                            }
                            int nextBranch = loopState + 5;
                            loopCounter = nextBranch % 128;
                            int nextParity = nextBranch % 2;
                            continue;
                        }
                        // The assembled name is interned and passed to getSystemService; the
                        // result is cast to KeyguardManager, so the name must identify that
                        // service or the cast throws.
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(new String(chars)
                                .intern());
                        DeviceCredentialCallback actionDispatcherPairingCallback2 = this.callback;
                        // A missing keyguard service is reported as CancelledResult.UNAVAILABLE.
                        if (keyguardManager == null) {
                            int missingBranch = DeviceCredentialFragment.branchCounter + 5;
                            branchState = missingBranch % 128;
                            if (missingBranch % 2 == 0) {
                                CallGuard.check();
                                CancelledResult cancelledResultE = CancelledResult.UNAVAILABLE;
                                ((ActionDispatcher) actionDispatcherPairingCallback2).dispatchEvent(cancelledResultE);
                                throw null;
                            }
                            CallGuard.check();
                            CancelledResult cancelledResultE2 = CancelledResult.UNAVAILABLE;
                            ((ActionDispatcher) actionDispatcherPairingCallback2).dispatchEvent(cancelledResultE2);
                        } else {
                            // createConfirmDeviceCredentialIntent returns null when the device has
                            // no secure lock set up; that case also reports UNAVAILABLE instead of
                            // launching anything.
                            Intent intentCreateConfirmDeviceCredentialIntent =
                                    keyguardManager.createConfirmDeviceCredentialIntent(viewModel.getTitle(),
                                            viewModel.getDescription());
                            if (intentCreateConfirmDeviceCredentialIntent != null) {
                                // Request code 1042 is what onActivityResult matches to deliver
                                // the outcome.
                                startActivityForResult(intentCreateConfirmDeviceCredentialIntent, 1042);
                            } else {
                                ActionDispatcher actionDispatcherPairingCallback3 = (ActionDispatcher) actionDispatcherPairingCallback2;
                                CancelledResult cancelledResultE = CancelledResult.UNAVAILABLE;
                                actionDispatcherPairingCallback3.dispatchEvent(cancelledResultE);
                                int failedBranch = DeviceCredentialFragment.branchCounter + 13;
                                branchState = failedBranch % 128;
                                int failedParity = failedBranch % 2;
                            }
                        }
                        // On this path the fragment's own view is an empty FrameLayout; the only
                        // visible UI is the system credential activity, if one was launched.
                        return new FrameLayout(layoutInflater.getContext());
                    }
                }
            }

            // Prompt path, taken when useDeviceCredential is true.
            counter += 21;
            branchState = counter % 128;
            int inflateParity = counter % 2;
            View view = layoutInflater.inflate(2131623998, viewGroup, false);
            Button button = (Button) view.findViewById(2131427742);
            int authCounter = BiometricAuthenticator.branchCounter;
            int authBranch = authCounter + 49;
            BiometricAuthenticator.branchState = authBranch % 128;
            int authParity = authBranch % 2;
            int authExit = authCounter + 63;
            BiometricAuthenticator.branchState = authExit % 128;
            int authExitParity = authExit % 2;
            // The negative button text, title and description come from the view model. The button
            // and the cancel image get separate listeners with kinds 6 and 3.
            button.setText(viewModel.negativeText);
            button.setOnClickListener(new ClickHandler6(this, 6));
            ((TextView) view.findViewById(2131427745)).setText(viewModel.getTitle());
            ((TextView) view.findViewById(2131427744)).setText(viewModel.getDescription());
            ((ImageView) view.findViewById(2131427743)).setOnClickListener(new CancelClickListener(this, 3));
            // A boolean resource decides whether the negative button also gets a touch listener,
            // so behaviour can differ by resource configuration.
            boolean z = this.requireContext().getResources().getBoolean(2131034130);
            if (z) {
                button.setOnTouchListener(new ContextToastCallback(this));
                int touchBranch = branchState + 9;
                DeviceCredentialFragment.branchCounter = touchBranch % 128;
                int touchParity = touchBranch % 2;
            }
            int exitBranch = branchState + 81;
            DeviceCredentialFragment.branchCounter = exitBranch % 128;
            int exitParity = exitBranch % 2;

            return view;

        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw here marks this branch as ending the
            // method.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
