/*
 * Computes message digests of byte arrays and strings, where the algorithm name and the classes
 * and methods that feed the data are rebuilt at run time rather than written out: decodeString
 * builds them from a static char table and seed, and decodeBytes from a byte table. decodeString
 * turns each table character into a long through methods it looks up once by reflection and caches
 * in ReflectionCache.methodCache. The digest methods share four static counters that every update
 * keeps within 0 to 127. Errors from reflective calls are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class ReflectiveHasher {

	/**
	 * Characters that decodeString picks by position; initCharTable fills this and also sets seed,
	 * so both are ready before any decode.
	 */
	public static char[] charTable;
	/**
	 * Running-delta table read by decodeBytes, which checks for null and then shifts its starting
	 * key and index instead.
	 */
	public static byte[] byteTable = null;
	/**
	 * Shared counters; every later assignment takes a non-negative sum modulo 128, so each stays
	 * in 0..127, and nextIndex decides which branch decodeString's first loop takes.
	 */
	public static int lastIndex = 0, nextIndex = 1, cursor = 0, cursorMirror = 1;
	/**
	 * Passed unchanged as the third argument of the per-character mixing call in decodeString.
	 */
	public static long seed;

	static {
		// Runs once when the class loads: fills byteTable, puts the four counters back to their
		// declared values, then fills charTable and seed.
		initByteTable();
		lastIndex = 0;
        nextIndex = 1;
        cursor = 0;
        cursorMirror = 1;
		initCharTable();
		ExpandableListView.getPackedPositionGroup(0L);
		ViewConfiguration.getTapTimeout();
		android.os.Process.myTid();
		android.os.Process.getThreadPriority(0);
		TextUtils.getTrimmedLength("");
		TypedValue.complexToFraction(0, 0.0F, 0.0F);
		ViewConfiguration.getGlobalActionKeyTimeout();
		PointF.length(0.0F, 0.0F);
		View.MeasureSpec.getMode(0);
		ViewConfiguration.getJumpTapTimeout();
		View.MeasureSpec.getMode(0);
		TextUtils.indexOf("", '0', 0, 0);
		View.combineMeasuredStates(0, 0);
		TextUtils.lastIndexOf("", '0', 0, 0);
		android.os.Process.myPid();
		SystemClock.elapsedRealtimeNanos();
		Color.red(0);
		ViewConfiguration.getScrollFriction();
		int step = cursor + 35;
		cursorMirror = step % 128;
		int parity = step % 2;
	}

	// Builds a string from the char table, transforming each char through cached reflective calls.
	public static void decodeString(int count, int key, char base, Object[] out) {
		// Every failure inside, checked or not, leaves through sneakyThrow in the outer catch, so
		// callers get the original throwable without a throws clause.
		try {
			Counter counter = new Counter();
			// One long per output character; the first loop fills it and the second narrows each
			// to a char.
			long[] words = new long[count];
			counter.value = 0;
			// counter.value changes only through the reflective call cached under 2086817850 at
			// the end of each pass, so the loop ends only when that call raises it to count; with
			// count 0 neither loop runs and out[0] gets an empty string.
			while (counter.value < count) {
				int index = counter.value;
				// nextIndex is not changed in this loop, so every pass of one call takes the same
				// branch; from the initial nextIndex of 1 the step is 48, which is even, so the
				// else branch runs.
				int step = nextIndex + 47;
				lastIndex = step % 128;
				if (step % 2 != 0) {
					char c = charTable[key % index];
					HashMap cache;
					long charValue;
					try {
						Object[] args = {(int) c};
						cache = ReflectionCache.methodCache;
						Object method = cache.get(-778912643);
						// The class load and name decoding below run only on the first cache miss
						// for each key; after that the cached Method is reused.
						if (method == null) {
							int offset = 332 - Color.alpha(0);
							Class owner = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), offset, 11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeBytes(one, zero, (byte) (one - 1), name);
							method = owner.getMethod((String) name[0], int.class);
							cache.put(-778912643, method);
						}
						// null is passed as the receiver, so the looked-up method has to be
						// static.
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps errors from the target in an
						// InvocationTargetException, so its cause is rethrown when present;
						// otherwise the exception itself is rethrown.
						Throwable toThrow = e.getCause();
						if (toThrow != null) {
							throw toThrow;
						}
						throw e;
					}
					long position = counter.value;
					long seedValue = seed;
					long mixed;
					try {
						// Arguments match the (long, long, long, int) signature built below:
						// character value, position, seed and base.
						Object[] args = new Object[4];
						args[3] = (int) base;
						args[2] = seedValue;
						args[1] = position;
						args[0] = charValue;
						Object method = cache.get(-1493595615);
						if (method == null) {
							int offset = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 135;
							long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							Class owner = (Class) ReflectionCache.loadClass((char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)), offset, Color.alpha(0) + 15);
							byte zero = (byte) 0;
							byte same = zero;
							Object[] name = new Object[1];
							decodeBytes(same, zero, same, name);
							String methodName = (String) name[0];
							Class[] types = new Class[4];
							Class<Long> longType = long.class;
							types[0] = longType;
							types[1] = longType;
							types[2] = longType;
							types[3] = int.class;
							method = owner.getMethod(methodName, types);
							cache.put(-1493595615, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable toThrow = e.getCause();
						if (toThrow != null) {
							throw toThrow;
						}
						throw e;
					}
					words[index] = mixed;
					try {
						// The same counter goes in as both arguments; this call is what moves the
						// loop forward.
						Object[] args = {counter, counter};
						Object method = cache.get(2086817850);
						if (method == null) {
							int offset = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 537;
							method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), offset, 11 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
							cache.put(2086817850, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable toThrow = e.getCause();
						if (toThrow != null) {
							throw toThrow;
						}
						throw e;
					}
				} else {
					// This branch repeats the three calls with a different table index and
					// different lookup expressions but the same cache keys, so whichever branch
					// runs first fills the cache for both.
					char c2 = charTable[key + index];
					HashMap cache;
					long charValue;
					try {
						Object[] args = {(int) c2};
						cache = ReflectionCache.methodCache;
						Object method = cache.get(-778912643);
						if (method == null) {
							int offset = 332 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
							Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), offset, 11 - (ViewConfiguration.getFadingEdgeLength() >> 16));
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeBytes(one, zero, (byte) (one - 1), name);
							method = owner.getMethod((String) name[0], int.class);
							cache.put(-778912643, method);
						}
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e2) {
						Throwable toThrow = e2.getCause();
						if (toThrow != null) {
							throw toThrow;
						}
						throw e2;
					}
					long position = counter.value;
					long seedValue = seed;
					long mixed;
					try {
						Object[] args = new Object[4];
						args[3] = (int) base;
						args[2] = seedValue;
						args[1] = position;
						args[0] = charValue;
						Object method = cache.get(-1493595615);
						if (method == null) {
							int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 135;
							Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), offset, 15 - KeyEvent.getDeadChar(0, 0));
							byte zero = (byte) 0;
							byte same = zero;
							Object[] name = new Object[1];
							decodeBytes(same, zero, same, name);
							String methodName = (String) name[0];
							Class[] types = new Class[4];
							Class<Long> longType = long.class;
							types[0] = longType;
							types[1] = longType;
							types[2] = longType;
							types[3] = int.class;
							method = owner.getMethod(methodName, types);
							cache.put(-1493595615, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e2) {
						Throwable toThrow = e2.getCause();
						if (toThrow != null) {
							throw toThrow;
						}
						throw e2;
					}
					words[index] = mixed;
					try {
						Object[] args = {counter, counter};
						Object method = cache.get(2086817850);
						if (method == null) {
							int offset = TextUtils.indexOf("", '0', 0, 0) + 538;
							method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), offset, 10 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
							cache.put(2086817850, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e2) {
						Throwable toThrow = e2.getCause();
						if (toThrow != null) {
							throw toThrow;
						}
						throw e2;
					}
				}
			}
			// The second pass keeps the low 16 bits of each long as a char and advances the
			// counter through the same cached call.
			char[] result = new char[count];
			counter.value = 0;
			int resultStep = nextIndex + 83;
			lastIndex = resultStep % 128;
			int resultParity = resultStep % 2;
			while (counter.value < count) {
				int position = counter.value;
				result[position] = (char) words[position];
				try {
					Object[] args = {counter, counter};
					HashMap cache = ReflectionCache.methodCache;
					Object method = cache.get(2086817850);
					if (method == null) {
						long uptime = SystemClock.uptimeMillis();
						int offset = 538 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
						char kind = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
						method = ((Class) ReflectionCache.loadClass(kind, offset, 11 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1))).getMethod("", Object.class, Object.class);
						cache.put(2086817850, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e3) {
					Throwable toThrow2 = e3.getCause();
					if (toThrow2 != null) {
						throw toThrow2;
					}
					throw e3;
				}
				// Only this loop updates nextIndex, so it decides the first loop's branch in the
				// next call.
				int loopStep = lastIndex + 105;
				nextIndex = loopStep % 128;
				int loopParity = loopStep % 2;
			}
			// The decoded text is handed back through out[0] rather than a return value.
			out[0] = new String(result);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	/**
	 * Sets both inputs that decodeString reads; the static block calls this before any decode can
	 * run.
	 */
	public static void initCharTable() {
		charTable = new char[] {};
		seed = 5213309377542914856L;
	}
	
	/**
	 * Gets a MessageDigest for a decoded algorithm name, passes data to it through a decoded class
	 * and method found with Class.forName and getMethod(name, byte[].class), then returns
	 * md.digest().
	 */
	public static byte[] computeDigest(byte[] data) {
		try {
			int step = cursorMirror + 39;
			cursor = step % 128;
			int parity = step % 2;
			MessageDigest md;
			try {
				Object[] out1 = new Object[1];
				decodeString(5 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "") + 10, (char) View.MeasureSpec.getMode(0), out1);
				md = MessageDigest.getInstance(((String) out1[0]).intern());
				md.reset();
			} catch (NoSuchAlgorithmException ignored) {
				return new byte[0];
			}
			int step2 = cursor + 19;
			cursorMirror = step2 % 128;
			int parity2 = step2 % 2;
			try {
				Object[] args = {data};
				int length = 27 - View.MeasureSpec.makeMeasureSpec(0, 0);
				int offset = TextUtils.lastIndexOf("", '0') + 16;
				float pointLength = PointF.length(0.0f, 0.0f);
				char base = (char) (17373 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1));
				Object[] out2 = new Object[1];
				decodeString(length, offset, base, out2);
				Class<?> clazz = Class.forName(((String) out2[0]).intern());
				Object[] out3 = new Object[1];
				decodeString(5 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0', 0) + 43, (char) Color.alpha(0), out3);
				// md is the receiver and data the only argument; nothing is read back, so only the
				// call's effect on md reaches digest() below.
				clazz.getMethod(((String) out3[0]).intern(), byte[].class).invoke(md, args);
			} catch (Throwable e) {
				// The cause is rethrown inside this inner try so that a NoSuchAlgorithmException
				// cause can be caught here and turned into an empty array, while any other error
				// still propagates.
				try {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				} catch (NoSuchAlgorithmException e2) {
					return new byte[0];
				}
			}
			byte[] digest = md.digest();
			int step3 = cursor + 31;
			cursorMirror = step3 % 128;
			if (step3 % 2 == 0) {
				int i = 64 / 0;
			}
			return digest;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Encodes input with the charset from Charsets.getUtf8Charset() and digests the bytes with
	 * computeDigestSimple; both parity branches make that same call, and a null input fails in
	 * getBytes.
	 */
	public static byte[] digestString(String input) {
		int step = cursor + 113;
		cursorMirror = step % 128;
		byte[] digest;
		if (step % 2 == 0) {
			digest = computeDigestSimple(input.getBytes(Charsets.getUtf8Charset()));
			int i = 28 / 0;
		} else {
			digest = computeDigestSimple(input.getBytes(Charsets.getUtf8Charset()));
		}
		int step2 = cursor + 57;
		cursorMirror = step2 % 128;
		int parity = step2 % 2;
		return digest;
	}

	/**
	 * Sets up like computeDigest, but data goes through two reflective calls on messageDigest: the
	 * first only feeds it, and the second's returned byte array is the result, with no digest()
	 * call.
	 */
	public static byte[] computeDigestViaClass(byte[] data) {
		try {
			// byte[] is the parameter type shared by both getMethod lookups below.
			Class cls = byte[].class;
			int step = cursorMirror + 95;
			cursor = step % 128;
			int parity = step % 2;
			MessageDigest messageDigest;
			try {
				long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
				Object[] out = new Object[1];
				decodeString((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 7, (ViewConfiguration.getTouchSlop() >> 8) + 48, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 47123), out);
				messageDigest = MessageDigest.getInstance(((String) out[0]).intern());
				messageDigest.reset();
			} catch (NoSuchAlgorithmException ignored) {
				return new byte[0];
			}
			int step2 = cursor + 49;
			cursorMirror = step2 % 128;
			int parity2 = step2 % 2;
			try {
				Object[] args = {data};
				int length = (ViewConfiguration.getTouchSlop() >> 8) + 27;
				int offset = 14 - TextUtils.lastIndexOf("", '0');
				long threadTime = SystemClock.currentThreadTimeMillis();
				char base = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17372);
				Object[] out2 = new Object[1];
				decodeString(length, offset, base, out2);
				Class<?> clazz = Class.forName(((String) out2[0]).intern());
				Object[] out3 = new Object[1];
				decodeString(6 - View.getDefaultSize(0, 0), 42 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), (char) TextUtils.indexOf("", "", 0, 0), out3);
				clazz.getMethod(((String) out3[0]).intern(), cls).invoke(messageDigest, args);
			} catch (Throwable e) {
				try {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				} catch (NoSuchAlgorithmException e2) {
					return new byte[0];
				}
			}
			int step3 = cursorMirror + 11;
			cursor = step3 % 128;
			int parity3 = step3 % 2;
			try {
				Object[] args = {data};
				Object[] out4 = new Object[1];
				decodeString(26 - TextUtils.indexOf("", '0', 0), (android.os.Process.myPid() >> 22) + 15, (char) (17373 - (ViewConfiguration.getScrollBarSize() >> 8)), out4);
				Class<?> clazz2 = Class.forName(((String) out4[0]).intern());
				Object[] out5 = new Object[1];
				decodeString(5 - ExpandableListView.getPackedPositionChild(0L), 54 - ExpandableListView.getPackedPositionType(0L), (char) TextUtils.getOffsetAfter("", 0), out5);
				return (byte[]) clazz2.getMethod(((String) out5[0]).intern(), cls).invoke(messageDigest, args);
			} catch (Throwable e) {
				try {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				} catch (NoSuchAlgorithmException ignored) {
				}
			}
			// Reached only when the second call fails with a NoSuchAlgorithmException cause, which
			// the empty catch above swallows.
			return new byte[0];
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Follows the same three steps as computeDigest with its own decode arguments and returns
	 * md.digest() directly; digestString relies on it.
	 */
	public static byte[] computeDigestSimple(byte[] data) {
		try {
			int step = cursorMirror + 55;
			cursor = step % 128;
			int parity = step % 2;
			MessageDigest md;
			try {
				Object[] out1 = new Object[1];
				decodeString((ViewConfiguration.getTapTimeout() >> 16) + 6, (android.os.Process.myPid() >> 22) + 48, (char) (47122 - (byte) KeyEvent.getModifierMetaStateMask()), out1);
				md = MessageDigest.getInstance(((String) out1[0]).intern());
				md.reset();
			} catch (NoSuchAlgorithmException ignored) {
				return new byte[0];
			}
			int step2 = cursorMirror + 103;
			cursor = step2 % 128;
			int parity2 = step2 % 2;
			try {
				Object[] args = {data};
				long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Object[] out2 = new Object[1];
				decodeString(28 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1), TextUtils.indexOf("", "") + 15, (char) (17373 - (ViewConfiguration.getTapTimeout() >> 16)), out2);
				Class<?> clazz = Class.forName(((String) out2[0]).intern());
				long uptime = SystemClock.uptimeMillis();
				Object[] out3 = new Object[1];
				decodeString(7 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 41 - TextUtils.indexOf("", '0'), (char) Color.blue(0), out3);
				clazz.getMethod(((String) out3[0]).intern(), byte[].class).invoke(md, args);
			} catch (Throwable e) {
				try {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				} catch (NoSuchAlgorithmException e2) {
					return new byte[0];
				}
			}
			return md.digest();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	public static void decodeBytes(byte keyByte, short startByte, short count, Object[] out) {
		// Table reads start at count * 3 + 4, so count selects which run of deltas is used.
		int idx = count * 3 + 4;
		// The first output byte is this key; each later byte adds the next table entry to the
		// previous one, keeping only the low 8 bits on the cast.
		int key = 101 - (keyByte * 3);
		// For example, startByte -1 gives a three-byte buffer with target 2, and startByte 0 gives
		// one byte with target 0.
		byte[] buffer = new byte[1 - (startByte * 2)];
		int target = buffer.length - 1;
		byte[] src = byteTable;
		// inc starts at -1 and is incremented before each store, so the first write lands at index
		// 0.
		int inc = -1;
		// With no table, the starting key is raised by target and reading starts one entry later.
		if (src == null) {
			key += target;
			inc = -1;
			idx += 1;
		}
		while (true) {
			inc += 1;
			buffer[inc] = (byte) key;
			// The check comes after the store and before the table read, so a one-byte buffer
			// never touches the table.
			if (inc == target) {
				break;
			}
			key += src[idx];
			idx += 1;
		}
		// With a high byte of 0, this constructor maps each byte b to the char (b & 0xFF), giving
		// one char per byte and no charset decoding.
		out[0] = new String(buffer, 0);
	}

	/**
	 * Fills the table decodeBytes reads; the static block runs this first.
	 */
	public static void initByteTable() {
		byteTable = new byte[] {};
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable propagates unchanged; the RuntimeException
		// return type exists only so callers can write throw sneakyThrow(...), and the method
		// never returns.
		throw (T) thrown;
	}
}
