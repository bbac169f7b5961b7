/*
 * Keeps static string-decoding state and provides an instance remainder calculation driven by
 * count, modulus and total fields. decodeChars turns an input string into a new one in stages.
 * Each character is shifted by an offset and then passed, together with a seed, through a static
 * method that is looked up by reflection. The result can then be rotated and reversed. Reflective
 * lookups are cached in ReflectionCache.methods under fixed integer keys. decodeString builds a
 * string from a starting byte plus successive deltas read from keyBytes, and the instance methods
 * also step the shared static counters modulo 128.
 */
package unnamed;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Header2;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecoderState extends EntryBase {
	public static int seedValue;
	/**
	 * Set by initKeyBytes during class setup; decodeString reads its deltas from this array.
	 */
	public static byte[] keyBytes = null;

	// Counters that drive the parity checks below.
	public static int decodeCounter;
	public static int decodeStep;
	public static int flowStep;
	public static int flowCounter;

	public int count;

	/**
	 * The divisor or subtrahend used by computeRemainder, set through setModulus.
	 */
	public int modulus;

	/**
	 * The dividend used by computeRemainder.
	 */
	public int total;

	static {
		// The key bytes and seed are installed during class initialization, before any static
		// decode method can run.
		StringDecoderState.initKeyBytes();
		decodeCounter = 0;
		decodeStep = 1;
		flowStep = 0;
		flowCounter = 1;
		StringDecoderState.initSeed();
		ExpandableListView.getPackedPositionForChild(0, 0);
		KeyEvent.keyCodeFromString("");
		android.os.Process.myTid();
		int n = flowCounter + 27;
		flowStep = n % 128;
		if (n % 2 != 0) {
			throw null;
		}
	}

	public static void initKeyBytes() {
		keyBytes = new byte[]{59, -48, 125, -69};
	}

	// Decodes an obfuscated string; the per-character transforms are resolved reflectively and cached.
	public static void decodeChars(int length, boolean reverse, int rotation, String input, int offset, Object[] out) {
		// The result is written to out[0]; any Throwable, checked or not, is rethrown unchanged
		// through sneakyThrow.
		try {
			int counter = decodeCounter + 29;
			decodeStep = counter % 128;
			int parity = counter % 2;
			char[] source = input.toCharArray();
			Header2 cursor = new Header2();
			char[] decoded = new char[length];
			cursor.index = 0;
			while (true) {
				int index = cursor.index;
				if (index < length) {
					// Each output character starts as the input character plus offset; only the
					// first length characters of input are read, so input must be at least that
					// long or indexing fails.
					char shifted = decoded[index] = (char) (offset + (cursor.current = source[index]));
					int seed = StringDecoderState.seedValue;
					HashMap methods;
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = seed;
						args[0] = (int) shifted;
						methods = ReflectionCache.methods;
						// Methods are cached under a fixed key, so each reflective lookup runs at
						// most once while the cache still holds the entry.
						Object method = methods.get(1324630784);
						if (method == null) {
							int lookupIndex = View.MeasureSpec.getSize(0) + 29;
							Class type = (Class) ReflectionCache.loadClass((char) (21330
									- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), lookupIndex,
									TextUtils.indexOf("", "", 0, 0) + 10);
							Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							method = type.getMethod("z", parameterTypes);
							methods.put(1324630784, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					}
					decoded[index] = charValue;
					try {
						// The second cached method receives the cursor twice, and nothing else in
						// this loop increments cursor.index, so the loop's continue depends on
						// that call to move to the next character.
						Object[] args = {cursor, cursor};
						Object method = methods.get(94502143);
						if (method == null) {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							int lookupIndex = 136 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class type = (Class) ReflectionCache.loadClass((char) (1
									- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), lookupIndex,
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 15);
							byte zero = 0;
							Object[] name = new Object[1];
							decodeString(zero, zero, zero, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							methods.put(94502143, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable thrown) {
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					}
				}
				// A positive rotation moves the first rotation characters to the end: for example,
				// with length 5 and rotation 2, CDEAB comes from ABCDE; a rotation larger than
				// length gives a negative copy length and throws.
				if (rotation > 0) {
					cursor.rotation = rotation;
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					int shift = cursor.rotation;
					System.arraycopy(copy, 0, decoded, length - shift, shift);
					int shiftBack = cursor.rotation;
					System.arraycopy(copy, shiftBack, decoded, 0, length - shiftBack);
				}
				// Reversal writes decoded[length - 1 - i] into position i, so for example CDEAB
				// becomes BAEDC.
				if (reverse) {
					int next = decodeCounter + 81;
					decodeStep = next % 128;
					char[] reversed;
					if (next % 2 == 0) {
						reversed = new char[length];
						cursor.index = 1;
					} else {
						reversed = new char[length];
						cursor.index = 0;
					}
					while (true) {
						int position = cursor.index;
						if (position < length) {
							reversed[position] = decoded[length - position - 1];
							try {
								Object[] args = {cursor, cursor};
								HashMap methods = ReflectionCache.methods;
								Object method = methods.get(94502143);
								if (method == null) {
									int lookupIndex = 135 - TextUtils.indexOf("", "");
									Class type = (Class) ReflectionCache.loadClass((char) Color.alpha(0), lookupIndex,
											15 - (android.os.Process.myPid() >> 22));
									byte zero = 0;
									Object[] name = new Object[1];
									decodeString(zero, zero, zero, name);
									method = type.getMethod((String) name[0], Object.class, Object.class);
									methods.put(94502143, method);
								}
								((Method) method).invoke(null, args);
								continue;
							} catch (Throwable thrown) {
								Throwable cause = thrown.getCause();
								if (cause != null) {
									throw cause;
								}
								throw thrown;
							}
						}
						int step = decodeStep + 79;
						decodeCounter = step % 128;
						int stepParity = step % 2;
						// Replacing decoded with the reversed array makes the returned string
						// reflect both the rotation and the reversal.
						decoded = reversed;
						break;
					}
				}
				out[0] = new String(decoded);
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rebuilds a string by accumulating the deltas stored in keyBytes.
	public static void decodeString(int count, byte value, int n, Object[] array) {
		// The first byte is 68 + 4 * value, deltas are read from keyBytes starting at 4 - 3 *
		// count, and the output holds 3 * n + 1 bytes. For example, count 1 starts reading at
		// index 1. Each byte after the first adds the next delta to the previous value, wrapping
		// on byte overflow, and the start index plus 3 * n must stay inside keyBytes.
		int offset = 4 - count * 3;
		int current = value * 4 + 68;
		int last = n * 3;
		byte[] bytes = new byte[last + 1];
		byte[] keyBytes = StringDecoderState.keyBytes;
		int index;
		if (keyBytes == null) {
			offset++;
			current += last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte) current;
			if (index == last) {
				// The hibyte constructor makes each character the byte's low 8 bits with a zero
				// high byte, so byte -1 becomes character 0xFF.
				array[0] = new String(bytes, 0);
				return;
			}
			index++;
			byte delta = keyBytes[offset];
			offset++;
			current = delta + current;
		}
	}

	public static void initSeed() {
		StringDecoderState.seedValue = 1939055414;
	}

	@Override
	public final short computeRemainder() {
		int counter = StringDecoderState.flowCounter;
		int next = counter + 63;
		flowStep = next % 128;
		short remainder;
		if (next % 2 != 0) {
			remainder = (short) (this.total % this.modulus);
			if (remainder <= 0) {
				return 0;
			}
		} else {
			remainder = (short) (this.total - this.modulus);
			if (remainder <= 0) {
				return 0;
			}
		}
		counter += 23;
		flowStep = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return remainder;
	}

	@Override
	public final boolean tryDispatch(String s, SecureCryptoHelper cryptoHelper) {
		if (this.getState() == ChannelConfig.PENDING) {
			int next = flowStep + 79;
			flowCounter = next % 128;
			int parity = next % 2;
			this.setState(ChannelConfig.HANDLED);
			return true;
		}
		int next = flowCounter + 47;
		flowStep = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Stores the value that computeRemainder divides by or subtracts, stepping the static counters
	 * around the assignment.
	 */
	public final void setModulus(int modulus) {
		int next = flowStep + 71;
		int stepped = flowCounter = next % 128;
		int parity = next % 2;
		this.modulus = modulus;
		int next2 = stepped + 97;
		flowStep = next2 % 128;
		if (next2 % 2 != 0) {
			throw null;
		}
	}

	public final int getModulus() {
		int counter = StringDecoderState.flowCounter;
		int next = counter + 27;
		flowStep = next % 128;
		int parity = next % 2;
		int value = this.modulus;
		int next2 = counter + 69;
		flowStep = next2 % 128;
		int parity2 = next2 % 2;
		return value;
	}

	public final int getCount() {
		int next = flowStep + 17;
		flowCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return this.count;
	}

	public StringDecoderState(boolean b, ChannelConfig attribute2, short n) {
		super(b, attribute2, n);
	}

	/**
	 * Rethrows any Throwable without declaring it, by means of an unchecked generic cast; the
	 * RuntimeException return type lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
