/*
 * Reads a short and an int from a JsonObject2, under names built at run time, and sets them on a
 * new CodeTable. buildString offsets each input character, passes it with the static key through a
 * method that is looked up reflectively and cached in ReflectionCache.methods, then rotates the
 * result. decodeName builds a method name by walking the byte table. The static initializer runs
 * initTable and initKey first, because buildString reads key and decodeName reads table.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import app.config.ConfigException;
import app.decode.Header2;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ValueConverter2 implements ResultDecoder {

	public static int key;

	public static byte[] table = null;

	public static int flowCounter;
	public static int flowSeed;
	public static final int flowConstant;

	static {
		initTable();
		flowCounter = 0;
		flowSeed = 1;
		flowConstant = 1;
		initKey();
		PointF.length(0.0F, 0.0F);
		SystemClock.uptimeMillis();
		ViewConfiguration.getFadingEdgeLength();
		int step = 1 + 109;
		int stepIndex = step % 128;
		if (step % 2 != 0) {
			int unreachable = 23 / 0;
		}
	}

	public static void initKey() {
		key = 1939055378;
	}

	@Override
	public BaseCodec decode(JsonObject2 src) throws ConfigException {
		// Each platform call here gets fixed inputs, so the name is rebuilt the same way on every
		// decode, and intern lets repeated lookups share one String.
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
		int nameRotation = 3 - View.MeasureSpec.getSize(0);
		int nameOffset = 217 - Color.blue(0);
		Object[] name = new Object[1];
		buildString(nameLength, nameRotation, "", nameOffset, name);
		short a = src.getShort(((String) name[0]).intern()).shortValue();

		int propLength = Color.green(0) + 3;
		int propRotation = -ImageFormat.getBitsPerPixel(0);
		float length = PointF.length(0.0F, 0.0F);
		int propOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 214;
		Object[] prop = new Object[1];
		buildString(propLength, propRotation, "", propOffset, prop);
		int b = src.getInt(((String) prop[0]).intern()).intValue();

		// The short read first goes into the constructor; the int becomes the index after position
		// and capacity are set.
		CodeTable c = new CodeTable(true, ChannelConfig.DEFAULT, a);
		int step = CodeTable.flowSeed + 69;
		CodeTable.flowCounter = step % 128;
		int parity = step % 2;
		c.position = 0;
		if (parity != 0) {
			throw null;
		}
		c.setCapacity(1);
		c.setIndex(b);

		int step1 = flowConstant + 99;
		int stepIndex = step1 % 128;
		int parity1 = step1 % 2;
		return c;
	}

	/**
	 * Fills result[0] instead of returning a value, the same out-parameter style decodeName uses.
	 * start is the output length, and length is the left rotation applied at the end.
	 */
	public static void buildString(int start, int length, String input, int key, Object[] result) {
		try {
			int step = flowSeed + 73;
			ValueConverter2.flowCounter = step % 128;
			int parity = step % 2;
			char[] out = input.toCharArray();
			int step1 = ValueConverter2.flowCounter + 31;
			flowSeed = step1 % 128;
			int parity1 = step1 % 2;
			Header2 self = new Header2();
			char[] ot = new char[start];
			self.width = 0;
			int step2 = ValueConverter2.flowCounter + 95;
			flowSeed = step2 % 128;
			int parity2 = step2 % 2;
			while (true) {
				int index = self.width;
				if (index < start) {
					// Each output character starts as the input character plus the parameter key,
					// which shadows the static key read on the next line.
					char shifted = ot[index] = (char) (key + (self.height = out[index]));
					int currentKey = ValueConverter2.key;
					HashMap methods;
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = currentKey;
						args[0] = (int) shifted;
						// Methods are cached by int id, so the class load and getMethod run only
						// on the first call. A null receiver in invoke means the method is static.
						methods = ReflectionCache.methods;
						Object method = methods.get(1324630784);
						if (method == null) {
							float complexToFloat = TypedValue.complexToFloat(0);
							int classNameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29;
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class type = (Class) ReflectionCache.loadClass((char) (21331
									- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), classNameLength,
									9 - TextUtils.lastIndexOf("", '0', 0, 0));
							Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							method = type.getMethod("", parameterTypes);
							methods.put(1324630784, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps whatever the target throws, so the cause is rethrown
						// to surface the original exception.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					ot[index] = charValue;
					try {
						Object[] args = {self, self};
						Object method = methods.get(94502143);
						if (method == null) {
							int classNameLength = -16777081 - Color.rgb(0, 0, 0);
							char seed = (char) (TextUtils.lastIndexOf("", '0') + 1);
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							Class type = (Class) ReflectionCache.loadClass(seed, classNameLength,
									16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
							byte zero = (byte) 0;
							byte zero1 = (byte) zero;
							Object[] methodName = new Object[1];
							decodeName((byte) zero1, zero, zero1, methodName);
							method = type.getMethod((String) methodName[0], Object.class, Object.class);
							methods.put(94502143, method);
						}
						((Method) method).invoke(null, args);
						// Nothing here increments self.width, so the loop advances only through
						// what this invoked method does to self.
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// rotate the decoded characters
				if (length > 0) {
					// Rotates left by length, moving the first length characters to the end: with
					// start 5 and length 2, abcde becomes cdeab.
					int step3 = flowSeed + 3;
					ValueConverter2.flowCounter = step3 % 128;
					int parity3 = step3 % 2;
					self.depth = length;
					char[] xod = new char[start];
					System.arraycopy(ot, 0, xod, 0, start);
					int rotation = self.depth;
					System.arraycopy(xod, 0, ot, start - rotation, rotation);
					int rotation1 = self.depth;
					System.arraycopy(xod, rotation1, ot, 0, start - rotation1);
				}

				// convert array to String
				result[0] = new String(ot);
				return;
			}
		} catch (Throwable cause) {
			// rethrow lets any Throwable, checked or not, leave this method without being
			// declared.
			throw rethrow(cause);
		}
	}

	public static void initTable() {
		table = new byte[]{};
	}

	/**
	 * T is erased, so the cast is not checked at run time and the original throwable is thrown
	 * unchanged; the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
		throw (T) cause;
	}

	/**
	 * Writes a running value that starts at 68 - 4 * base and falls by each table byte read from
	 * the offset-derived position, stopping when i reaches last. With length 0, the array holds
	 * one byte and the loop ends without reading table. new String(out, 0) maps each byte to a
	 * char whose high byte is zero.
	 */
	public static void decodeName(int base, short offset, short length, Object[] result) {
		int doubled = length * 2;
		int index = 3 - offset * 4;
		int value = 68 - base * 4;
		byte[] out = new byte[1 - doubled];
		int last = 0 - doubled;
		byte[] bytes = table;
		int i;
		if (bytes == null) {
			value += -last;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			index++;
			out[i] = (byte) value;
			if (i == last) {
				result[0] = new String(out, 0);
				return;
			}
			byte b = bytes[index];
			i++;
			value += -b;
		}
	}
}
