/*
 * Turns encoded byte arrays into payment values. decodeAmount reads the bytes as an unscaled
 * number and shifts its decimal point by the fraction digits of a given Algorithm2, while
 * decodeCode maps a two-byte code to an Algorithm2. For a code of any other length, decodeCode
 * builds an exception message one character at a time. It passes each character and a shared
 * DecodeState through methods that are looked up by reflection, cached in ReflectionCache.cache
 * and named with help from decodeName and the static table. Both decode methods share the four
 * static int counters and rewrite them mod 128 as they run.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.DecodeState;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;

public final class AmountDecoder {

    /**
     * Passed as the second int argument to the cached character method in decodeCode; the static
     * initializer assigns it last.
     */
    public static final int seed;

    /**
     * Holds the per-step deltas that decodeName subtracts; initTable fills it, and that must
     * happen before decodeName reads it.
     */
    public static byte[] table = null;

	static {
		// initTable runs first so that table is set before any static method can read it.
		initTable();
		decodeIndex = 0;
		decodeOffset = 1;
		nextSlot = 0;
		slot = 1;
		seed = 1939055389;
	}
	public static void initTable() {
		table = new byte[] {
			
		};
	}


	/**
	 * Returns the unscaled value when algorithm is null and otherwise scales it, so bytes decoding
	 * to 12345 with two fraction digits give 123.45.
	 */
	public static BigDecimal decodeAmount(byte[] encodedAmount, Algorithm2 algorithm) {
		if (algorithm == null){
			// Each counter update keeps its value in 0..127, and the empty parity branches leave
			// the returned amount unchanged.
			slot = (nextSlot + 35) % 128;
if (slot % 2 == 0){

}
			return BytesCodec.toBigDecimal(encodedAmount);
	}
		    int fractionDigits;
		    // A value of -1 means the algorithm sets no precision of its own, so the currency's
		    // default fraction digits are used instead.
		    if (algorithm.getFractionDigits() != -1) {
		        fractionDigits = algorithm.getFractionDigits();

nextSlot = (slot + 75) % 128;
if (nextSlot % 2 == 0){

}
		    } else {
		        // Currency.getInstance throws IllegalArgumentException for a code that is not a
		        // known ISO 4217 currency.
		        fractionDigits = Currency.getInstance(algorithm.getCurrencyCode()).getDefaultFractionDigits();
		    }
		    return BytesCodec.toBigDecimal(encodedAmount).movePointLeft(fractionDigits);
	}

	// Rebuilds a method name from the byte table and stores it in out[0].
	public static void decodeName(byte indexSeed, short valueSeed, short lengthSeed, Object[] out) {
		// The output holds 1 - 4*lengthSeed bytes, so lengthSeed 0 gives one byte and a negative
		// seed gives a longer name. The first byte is the starting value, and each later byte
		// subtracts the next table entry from the previous one.
		int scaledLength = lengthSeed * 4;
		int index = indexSeed + 4;
		int value = 68 - valueSeed * 2;
		byte[] bytes = new byte[1 - scaledLength];
		int last = 0 - scaledLength;
		byte[] data = table;
		int pos;
		// Without a table, the starting value is shifted by the index instead.
		if (data == null) {
			pos = 0;
			value = index + -value;
		} else {
			pos = 0;
		}
		for (;;) {
			index++;
			bytes[pos] = (byte) value;
			int next = pos + 1;
			// With a single byte, pos equals last at once, so the method returns before reading
			// table.
			if (pos == last) {
				// This String constructor places each byte in the low eight bits of a char whose
				// high byte is zero.
				out[0] = new String(bytes, 0);
				return;
			}
			byte delta = data[index];
			pos = next;
			value += -delta;
		}
	}

	public static int decodeIndex;

	public static int decodeOffset;

	public static int nextSlot;

	public static int slot;

	/**
	 * Returns an Algorithm2 only for two-byte input; every other length ends in a thrown
	 * exception, and sneakyThrow rethrows every throwable.
	 */
	public static Algorithm2 decodeCode(byte[] encodedCode) {
		try {
		// A two-byte code is read as a big-endian number.
		if (encodedCode.length == 2) {
			int value = 0;
			for (int i : encodedCode) {
				// The mask undoes sign extension of each byte, so {0xFF, 0x01} gives (255 << 8) +
				// 1 = 65281.
				value = (value << 8) + (i & 0xff);
nextSlot = (slot + 117) % 128;
if (nextSlot % 2 == 0){

}
			}
			Algorithm2 algorithm = Algorithm2.forValue(value);
nextSlot = (slot + 111) % 128;
if (nextSlot % 2 == 0){

}
		    return algorithm;
		}
		else {
			// Any other length builds an error message and throws.
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			// The message length, rotation amount and per-character offset are constants adjusted
			// by the results of platform queries.
			int charCount = 61 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
			int rotation = 22 - TextUtils.getOffsetAfter("", 0);
			int charOffset = 192 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
			decodeIndex = (decodeOffset + 9) % 128;
			if (decodeIndex % 2 != 0){
				int quotient = 58 / 0;
			}

			char[] originalChars = "".toCharArray();

			// decodeState.width is the loop cursor, height holds the current source character and
			// depth holds the rotation.
			DecodeState decodeState = new DecodeState();
			char[] shifted = new char[charCount];
			decodeState.width = 0;
			while (true) {
				int position = decodeState.width;
				// Only the reflected method invoked with decodeState below moves width forward;
				// nothing else in this loop changes it.
				if (position >= charCount) {
					break;
				}
					decodeIndex = (decodeOffset + 5) % 128;
if (decodeIndex % 2 != 0){

}

					decodeState.height = originalChars[position];
				// Each character is offset first and then replaced by the result of the cached
				// method called with it and seed.
				shifted[position] = ((char) (decodeState.height + charOffset));

					HashMap cache;
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = seed;
						args[0] = (int) shifted[position];
						cache = ReflectionCache.cache;
						// Looked-up methods are stored under fixed integer keys, so reflection
						// runs only on the first call.
						Object method = cache.get(1324630784);
						if (method == null) {
							float minVolume = AudioTrack.getMinVolume();
							Class cls = (Class) ReflectionCache.loadClass((char) (21330 - Color.blue(0)), 29 - View.MeasureSpec.getMode(0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10);
							Class[] clsArr = new Class[2];
							clsArr[0] = Integer.TYPE;
							clsArr[1] = Integer.TYPE;
							method = cls.getMethod("", clsArr);
							cache.put(1324630784, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// A reflective call wraps the callee's exception, so the cause is rethrown
						// when present and callers see the original failure.
						Throwable th = e.getCause();
						if (th != null) {
							throw th;
						}
						throw e;
					}
					shifted[position] = charValue;

					try {
						Object[] args = {decodeState, decodeState};
						Object method = cache.get(94502143);
						if (method == null) {
							int classKey = KeyEvent.keyCodeFromString("") + 135;
							Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), classKey, KeyEvent.getDeadChar(0, 0) + 15);
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							// With lengthSeed 0, the name has a single character.
							decodeName(minusOne, zero, (byte) (minusOne + 1), name);
							method = cls.getMethod((String) name[0], Object.class, Object.class);
							cache.put(94502143, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable th = e.getCause();
						if (th != null) {
							throw th;
						}
						throw e;
					}
				decodeOffset = (decodeIndex + 111) % 128;
if (decodeOffset % 2 != 0){

}
			}

		// This rotates left by depth, so abcde with depth 2 becomes cdeab.
		if (rotation > 0) {
			decodeState.depth = rotation;
			int length = shifted.length;
			char[] copy = new char[length];
			System.arraycopy(shifted, 0, copy, 0, length);

			char[] rotated = new char[ length ];
			System.arraycopy(copy, decodeState.depth, rotated, 0, length - decodeState.depth);
			System.arraycopy(copy, 0, rotated, length - decodeState.depth, decodeState.depth);
			shifted = rotated;
		}

			decodeIndex = (decodeOffset + 81) % 128;
			char[] reversed;
if (decodeIndex % 2 != 0){

reversed = new char[charCount];
}
else {

reversed = new char[charCount];
}

			decodeState.width = 0;
			while (true) {
				int position = decodeState.width;
				if (position >= charCount) {
					// Once every position is filled, the reversed characters become the message of
					// the thrown IllegalArgumentException.
					String s = AesGcmSivParametersParser.internString(reversed);
					throw new IllegalArgumentException(s);
				}
				decodeIndex = (decodeOffset + 85) % 128;
if (decodeIndex % 2 != 0){
					reversed[position] = shifted[(charCount >>> position) % 0];


					try {
						Object[] objArr = {decodeState, decodeState};
						HashMap cache = ReflectionCache.cache;
						Object method = cache.get(94502143);
						if (method == null) {
							int classKey = 135 - TextUtils.getTrimmedLength("");
							Class cls = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")), classKey, (ViewConfiguration.getTouchSlop() >> 8) + 15);
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							decodeName(minusOne, zero, (byte) (minusOne + 1), name);
							method = cls.getMethod((String) name[0], Object.class, Object.class);
							cache.put(94502143, method);
						}
						((Method) method).invoke(null, objArr);
					} catch (Throwable e2) {
						Throwable th2 = e2.getCause();
						if (th2 != null) {
							throw th2;
						}
						throw e2;
					}
				}
				else {
					// Characters are taken from the end, so cdeab becomes baedc.
					reversed[position] = shifted[charCount - position - 1];

					try {
						Object[] objArr2 = {decodeState, decodeState};
						HashMap cache = ReflectionCache.cache;
						Object method2 = cache.get(94502143);
						if (method2 == null) {
							int classKey = (ViewConfiguration.getScrollBarSize() >> 8) + 135;
							char nameKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
							long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
							Class cls = (Class) ReflectionCache.loadClass(nameKey, classKey, 15 - (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1));
							byte zero = (byte) 0;
							byte minusOne = (byte) (zero - 1);
							Object[] name = new Object[1];
							decodeName(minusOne, zero, (byte) (minusOne + 1), name);
							method2 = cls.getMethod((String) name[0], Object.class, Object.class);
							cache.put(94502143, method2);
						}
						((Method) method2).invoke(null, objArr2);
					} catch (Throwable e3) {
						Throwable th3 = e3.getCause();
						if (th3 != null) {
							throw th3;
						}
						throw e3;
					}
				}
			}
		}
		} catch (Throwable thrown) {
			// Lets checked throwables from reflection leave a method that declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so the original throwable propagates unchanged
		// and the return type only satisfies the compiler.
		throw (T) thrown;
	}
}
