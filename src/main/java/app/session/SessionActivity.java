/*
 * Hosts one authentication request: onCreate sets the window to show over the lock screen, keep
 * the screen on and mark content secure, then reads a request id from the intent and takes the
 * matching session and cancellation signal from the shared REGISTRY2. The active flag gates
 * lifecycle work, so the session is shown from the first window focus or straight away on a new
 * intent, through a SessionCallback that forwards the result to the registered listener. Back
 * press cancels and reports CANCELLED, and onDestroy releases the wallet component and drops the
 * registry entry. Static helpers rebuild strings, such as the intent extra key, from tables
 * through methods looked up by reflection.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.decode.Pair2;

import unnamed.CancelFinishListener;
import unnamed.AuthenticatorBase;
import unnamed.CancelledResult;
import unnamed.HyprFragmentHostActivity;
import unnamed.Logger3;
import unnamed.ReflectionCache;
import unnamed.ResultListener2;
import unnamed.WalletComponent;

import fr.melvania.android.R;

public final class SessionActivity extends HyprFragmentHostActivity
{
	public static byte[] nameBytes = null;
	public static int nameSeed;
	public static char[] decodeTable;
	public static int decodeKey;
	public static boolean decodeFallback;
	public static boolean decodeEnabled;
	public static int cycleCounter;
	public static int cycleValue = 1;
	/**
	 * Starts true and is cleared once the session has been shown or the activity is finishing;
	 * onStart, onPause, onResume, onWindowFocusChanged and startSession do nothing while it is
	 * false.
	 */
	public boolean active = true;
	public AuthenticatorBase session;
	public long requestId;
	public CancellationSignal cancelSignal;
	public WalletComponent sdkSession;

	static {
		// Runs initNameBytes before initDecodeTable, so both tables and their seeds are set before
		// any decode call.
		nameSeed = 0;
		initNameBytes();
		initDecodeTable();
		ViewConfiguration.getGlobalActionKeyTimeout();
		KeyEvent.keyCodeFromString("");
	}

	public static void initDecodeTable() {
		decodeTable = new char[]{};
		decodeFallback = true;
		decodeEnabled = true;
		decodeKey = 1503967665;
	}

	public static void initNameBytes() {
		nameBytes = new byte[]{};
		nameSeed = 118;
	}

	// Decodes a string from the character table; the result is stored in out[0].
	public static void decodeString(int offset, Object[] out) {
		// Any Throwable, checked ones included, is rethrown unchecked through sneakyThrow at the
		// end.
		try {
			byte[] bytes = ""
					.getBytes("ISO-8859-1");
			Pair2 cursor = new Pair2();
			char[] table = decodeTable;
			// Each table char is first passed through a cached reflective static method taking an
			// int, and the results replace the table for this call only; decodeTable itself is
			// left unchanged.
			if (table != null) {
				int length = table.length;
				char[] mapped = new char[length];
				for (int i = 0; i < length; i++) {
					char ch = table[i];
					char charValue;
					try {
						Object[] args = {(int) ch};
						HashMap cache = ReflectionCache.cache;
						// Resolved Method objects are cached in ReflectionCache.cache under a
						// fixed int key, so the class load and name rebuild happen only on the
						// first call.
						Object method = cache.get(-160792376);
						if (method == null) {
							int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 404;
							Class type = (Class) ReflectionCache.loadClass((char) (3397 - ImageFormat.getBitsPerPixel(0)), classIndex,
									11 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
							byte one = (byte) 1;
							byte minusOne = (byte) -one;
							Object[] name = new Object[1];
							decodeName(minusOne, (byte) (minusOne + 1), one, name);
							method = type.getMethod((String) name[0], int.class);
							cache.put(-160792376, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps failures of the target in an exception whose cause
						// is the real error, so the cause is rethrown when present.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mapped[i] = charValue;
				}
				table = mapped;
			}
			// decodeKey is turned into the value subtracted from every output char by a second
			// reflective static method.
			int key = decodeKey;
			int keyValue;
			try {
				Object[] args = {key};
				HashMap cache = ReflectionCache.cache;
				Object method = cache.get(1468501335);
				if (method == null) {
					int classIndex = 266 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					Class type = (Class) ReflectionCache.loadClass((char) (19144 - View.getDefaultSize(0, 0)), classIndex,
							11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
					byte zero = (byte) 0;
					byte minusOne = (byte) (zero - 1);
					Object[] name = new Object[1];
					decodeName(minusOne, (byte) (minusOne + 1), zero, name);
					method = type.getMethod((String) name[0], int.class);
					cache.put(1468501335, method);
				}
				keyValue = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			boolean enabled = decodeEnabled;
			int seed = nameSeed;
			if (enabled) {
				// The cursor's length and index drive the loop, while the local length-- below
				// only computes the mirror position, so output char i comes from byte length-1-i:
				// chars are written in reverse byte order.
				char[] chars = new char[cursor.length = bytes.length];
				cursor.index = 0;
				while (true) {
					int index = cursor.index;
					int length = cursor.length;
					if (index < length) {
						length--;
						// Each byte plus offset indexes the mapped table, and keyValue is
						// subtracted from that entry.
						chars[index] = (char) (table[bytes[length - index] + offset] - keyValue);
						try {
							// advances the cursor
							Object[] args = {cursor, cursor};
							HashMap cache = ReflectionCache.cache;
							Object method = cache.get(2044341727);
							if (method == null) {
								int classIndex = 471 - (android.os.Process.myTid() >> 22);
								char classKey = (char) (49449 - TextUtils.getTrimmedLength(""));
								float minVolume = AudioTrack.getMinVolume();
								Class type = (Class) ReflectionCache.loadClass(classKey, classIndex,
										10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
								byte base = (byte) (seed & 0xb);
								byte start = (byte) (base - 3);
								Object[] name = new Object[1];
								decodeName(start, (byte) (start + 1), base, name);
								method = type.getMethod((String) name[0], Object.class, Object.class);
								cache.put(2044341727, method);
							}
							((Method) method).invoke(null, args);
							// Reached only after the reflective call has advanced the cursor, so
							// the loop then reads the next index.
							continue;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// The loop ends once the cursor index reaches its length, and the finished
					// chars become the result.
					out[0] = new String(chars);
					return;
				}
			}
			if (!decodeFallback) {
				throw null;
			}
			throw null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a name from the byte table; the result is stored in out[0].
	public static void decodeName(byte start, int half, short base, Object[] out) {
		// Output length is 1 - 2*half, and bytes are built cumulatively: the first is base + 102
		// and each later one adds the next nameBytes entry, starting at index start + 5.
		int size = 1 - half * 2;
		int value = base + 102;
		int position = start + 4;
		byte[] result = new byte[size];
		byte[] source = nameBytes;
		int written;
		if (source == null) {
			int count = size;
			written = 0;
			value = position + count;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			result[written] = (byte) value;
			if (next == size) {
				// The hibyte constructor with 0 maps each byte to the char (b & 0xff).
				out[0] = new String(result, 0);
				return;
			}
			position++;
			byte delta = source[position];
			written = next;
			value += delta;
		}
	}

	@Override
	public final void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public final void onCreate(android.os.Bundle savedInstanceState) {
		Logger3.checkup();
		// These window flags must be set before super.onCreate; FLAG_SECURE is added afterwards.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// handleIntent can call finish and clear active; the content view is still set afterwards,
		// then active is forced back to true.
		handleIntent(getIntent());
		setContentView(R.layout.act_sign_up);
		active = true;
	}

	public final void handleIntent(final Intent intent) {
		if (getIntent() == null) {
			Logger3.checkup();
			active = false;
			finish();
			return;
		}
		Object[] key = new Object[1];
		decodeString(127 - Color.alpha(0), key);
		// The extra key comes from decodeString; a missing extra gives -1, which then finds no
		// registry entry.
		requestId = intent.getLongExtra(((String) key[0]).intern(), -1L);

		AuthenticatorBase found;
		// The lock is taken on the registry instance so this read cannot interleave with its
		// synchronized removeEntry and getListener.
		synchronized (REGISTRY2) {
			final ListenerRegistry.Registration entry = (ListenerRegistry.Registration) REGISTRY2.entries.get(requestId);
			found = entry != null ? entry.session : null;
		}
		session = found;
		// Without a registered session there is nothing to show, so the activity finishes with
		// active cleared.
		if (session == null) {
			Logger3.checkup();
			active = false;
			finish();
			return;
		}

		if (session.useDarkTheme()) {
			Logger3.checkup();
			setTheme(R.style.AppDarkTheme);
			getTheme().applyStyle(R.style.AppDarkTheme, true);
		}

		CancellationSignal signal = null;
		// The signal is read in a second lookup; an entry removed in between leaves the signal
		// null and no cancel listener attached.
		synchronized (REGISTRY2) {
			final ListenerRegistry.Registration entry2 = (ListenerRegistry.Registration) REGISTRY2.entries.get(requestId);
			if (entry2 != null) {
				signal = entry2.cancelSignal;
			}
		}
		cancelSignal = signal;
		if (cancelSignal != null) {
			// A CancelFinishListener bound to this activity is attached to the signal; onDestroy
			// detaches it.
			cancelSignal.setOnCancelListener(new CancelFinishListener(this));
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		Logger3.checkup();
		if (!active) {
			return;
		}
		overridePendingTransition(0, 0);
	}

	@Override
	public final void onStop() {
		super.onStop();
		Logger3.checkup();
	}

	@Override
	public final void onResume() {
		super.onResume();
		Logger3.checkup();
		if (!active) {
			return;
		}
		if (sdkSession == null) {
			// sdkSession is assigned before startAuthentication, so the component is created only
			// once; if the constructor throws WalletValidationException, the field stays null and
			// the next onResume tries again.
			try {
				sdkSession = new WalletComponent(this, null);
				sdkSession.controller.startAuthentication(null, null);
				return;
			} catch (WalletValidationException e) {
				Logger3.checkup();
			}
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		Logger3.checkup();
		if (!active) {
			return;
		}
		overridePendingTransition(0, 0);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Logger3.checkup();
		if (!active) {
			return;
		}
		if (hasFocus) {
			// The first focus gain shows the session, and clearing active afterwards stops later
			// focus changes from showing it again.
			startSession();
			active = false;
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger3.checkup();
		// A new intent re-enables the activity, reloads the request and shows its session at once,
		// without waiting for focus.
		active = true;
		handleIntent(intent);
		startSession();
		active = false;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		Logger3.checkup();
		// The component's resources are released and the field cleared so no later call reaches
		// it.
		if (sdkSession != null) {
			sdkSession.controller.releaseResources();
			sdkSession = null;
		}
		if (cancelSignal != null) {
			cancelSignal.setOnCancelListener(null);
		}
		// Removing the entry means later callbacks for this request id find no listener and do
		// nothing.
		REGISTRY2.removeEntry(requestId);
		session = null;
		cancelSignal = null;
	}

	public final void startSession() {
		if (!active) {
			return;
		}
		Logger3.checkup();
		// The callback keeps a reference to this activity so it can read requestId and finish it
		// when a result arrives.
		SessionCallback callback = new SessionCallback();
		callback.activity = this;
		session.show(this, cancelSignal, callback);
	}

	@Override
	public final void onBackPressed() {
		Logger3.checkup();
		// The entry is removed before the listener runs, so a SessionCallback result arriving
		// afterwards finds nothing and cannot report twice.
		ListenerRegistry.Registration entry = REGISTRY2.removeEntry(requestId);
		// cancel is skipped when the signal is already cancelled.
		if (cancelSignal != null && !cancelSignal.isCanceled()) {
			cancelSignal.cancel();
		}
		if (entry != null) {
			ResultListener2 listener = entry.listener;
			// The original listener receives CANCELLED together with the session stored in the
			// entry.
			listener.onItemAction(CancelledResult.CANCELLED, entry.session);
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked ones included, leave through a method
	 * declaring only RuntimeException; the return type allows callers to write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Shared by every SessionActivity and SessionCallback; entries are keyed by the request id
	 * carried in the intent.
	 */
	public static final ListenerRegistry REGISTRY2 = new ListenerRegistry();
}
