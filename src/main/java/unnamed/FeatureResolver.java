/*
 * Decides a FeatureResult for a context and config. A null config gives a negative result.
 * Otherwise keys produced by decodeString are checked in the config to pick a flagged result, a
 * result after Sdk.resume, or a negative one. A further key is assembled into a StringBuilder from
 * encodedBytes and the static seeds, and when the config holds it as true the result can gain
 * detected and active flags. Helper methods are found reflectively, named through decodeName, and
 * kept in ReflectionCache.methodCache under fixed integer keys so each lookup happens once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Glyph;
import app.decode.Pair2;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class FeatureResolver extends FeatureCheckBase
{
	/**
	 * Lookup table for decodeString; each entry is first passed through a reflective helper into a
	 * local copy, so this array itself is not modified there.
	 */
	public static char[] charTable;
	/**
	 * Passed to a reflective helper in decodeString; the int it returns is subtracted from every
	 * decoded character.
	 */
	public static int charShift;
	public static boolean fallbackFlag;
	/**
	 * When false, decodeString skips the character loop and ends by throwing a
	 * NullPointerException, so out[0] is never set.
	 */
	public static boolean decodeEnabled;
	/**
	 * Given with startIndex to the index helper in resolveFeatures, and also XORed into the start
	 * position of the backward key read.
	 */
	public static int keyIndexSeed;
	/**
	 * Passed with lengthKey to the helper that yields the key length, and XORed into that length
	 * when the helper returns -1.
	 */
	public static int keySeed;
	/**
	 * Argument of the four-argument helper that produces the first key character.
	 */
	public static int builderSeed;
	/**
	 * Source bytes for the key built in resolveFeatures; read backward from glyph.offset, each
	 * XORed with a constant before use.
	 */
	public static byte[] encodedBytes;
	/**
	 * Bytes that decodeName adds for names longer than one character; set by initKeyBytes in the
	 * static block.
	 */
	public static byte[] keyBytes = null;
	/**
	 * Each counter stays between 0 and 127 through the modulo 128 updates; the decode pair is
	 * advanced by both methods, the resolve pair only by resolveFeatures and the static block.
	 */
	public static int decodeTick;
	public static int decodeTock;
	public static int resolveTick;
	public static int resolveTock;

	/**
	 * initKeyBytes runs before initTables, and class initialization finishes before either static
	 * method can run, so decodeName and decodeString see assigned arrays and seeds.
	 */
	static
	{
		initKeyBytes();
		decodeTick = 0;
		decodeTock = 1;
		resolveTick = 0;
		resolveTock = 1;
		initTables();
		TextUtils.indexOf("", "");
		int next = resolveTick + 59;
		resolveTock = next % 128;
		int parity = next % 2;
	}

	public FeatureResolver()
	{
	}

	/**
	 * Resets every table and seed the two decoding paths read; calling it again replaces them for
	 * later calls.
	 */
	public static void initTables()
	{
		charTable = new char[]{};
		fallbackFlag = true;
		decodeEnabled = true;
		charShift = 1503967616;
		encodedBytes = new byte[]{};
		keySeed = -435280768;
		builderSeed = -108916809;
		keyIndexSeed = 436042018;
	}

	public static void initKeyBytes()
	{
		keyBytes = new byte[]{};
	}

	// Decodes an obfuscated string into out[0], using the character table and reflectively resolved helpers.
	public static void decodeString(int offset, String encoded, Object[] out)
	{
		try
		{
			// The bytes of encoded serve as indices into the table, each shifted by offset.
			byte[] bytes = encoded.getBytes("");
			Pair2 cursor = new Pair2();
			// table is a local reference, so the mapped copy replaces it only within this call.
			char[] table = charTable;
			if (table != null)
			{
				int tick = decodeTock + 37;
				decodeTick = tick % 128;
				int length;
				char[] decoded;
				if (tick % 2 != 0)
				{
					length = table.length;
					decoded = new char[length];
				}
				else
				{
					length = table.length;
					decoded = new char[length];
				}
				// Each character goes through the helper cached under -160792376; on the first
				// miss its class is resolved and decodeName supplies the one-character method
				// name.
				for (int index = 0; index < length; index++)
				{
					int step = decodeTick + 17;
					decodeTock = step % 128;
					int parity = step % 2;
					char source = table[index];
					char charValue;
					try
					{
						Object[] args = {(int) source};
						HashMap cache = ReflectionCache.methodCache;
						Object method = cache.get(-160792376);
						if (method == null)
						{
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							int classIndex = 405 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
							Class owner = (Class) ReflectionCache.resolveClass((char) (3397 - (byte) KeyEvent.getModifierMetaStateMask()), classIndex,
									TextUtils.indexOf("", '0', 0) + 12);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeName(zero, (byte) (zero | 0x24), zero, name);
							method = owner.getMethod((String) name[0], int.class);
							cache.put(-160792376, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable error)
					{
						// Method.invoke wraps the helper's exception in InvocationTargetException;
						// rethrowing the cause lets callers see the original failure.
						Throwable cause = error.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw error;
					}
					decoded[index] = charValue;
				}
				table = decoded;
			}
			// The helper cached under 1468501335 turns charShift into the amount subtracted from
			// each output character.
			int shift = charShift;
			int intValue;
			try
			{
				Object[] args = {shift};
				HashMap cache = ReflectionCache.methodCache;
				Object method = cache.get(1468501335);
				if (method == null)
				{
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 265;
					char classKey = (char) (Color.rgb(0, 0, 0) + 16796360);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					Class owner = (Class) ReflectionCache.resolveClass(classKey, classIndex, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10);
					byte zero = (byte) 0;
					Object[] name = new Object[1];
					decodeName(zero, (byte) (zero | 0x23), zero, name);
					method = owner.getMethod((String) name[0], int.class);
					cache.put(1468501335, method);
				}
				intValue = (Integer) ((Method) method).invoke(null, args);
			}
			catch (Throwable error)
			{
				Throwable cause = error.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw error;
			}
			if (decodeEnabled)
			{
				// The output has exactly as many chars as encoded has bytes; cursor.limit holds
				// that count.
				char[] chars = new char[cursor.limit = bytes.length];
				cursor.index = 0;
				int tick = decodeTick + 31;
				decodeTock = tick % 128;
				int parity = tick % 2;
				while (true)
				{
					int position = cursor.index;
					int limit = cursor.limit;
					if (position < limit)
					{
						limit--;
						// Characters are filled front to back while bytes are read back to front:
						// with limit 3, position 0 reads bytes[2] and position 2 reads bytes[0].
						chars[position] = (char) (table[bytes[limit - position] + offset] - intValue);
						try
						{
							// The loop ends only when cursor.index reaches cursor.limit, so it
							// depends on the helper cached under 2044341727 to advance the cursor
							// it receives.
							Object[] args = {cursor, cursor};
							HashMap cache = ReflectionCache.methodCache;
							Object method = cache.get(2044341727);
							if (method == null)
							{
								float length = PointF.length(0.0F, 0.0F);
								int classIndex = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 471;
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class owner = (Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
										: globalActionKeyTimeout == 0L ? 0 : 1) + 49448), classIndex,
										TextUtils.lastIndexOf("", '0', 0, 0) + 11);
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeName(zero, (byte) (zero | 0x25), zero, name);
								method = owner.getMethod((String) name[0], Object.class, Object.class);
								cache.put(2044341727, method);
							}
							((Method) method).invoke(null, args);
							continue;
						}
						catch (Throwable error)
						{
							Throwable cause = error.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw error;
						}
					}
					// out[0] is the only output; callers read element zero of the array they
					// passed in.
					out[0] = new String(chars);
					return;
				}
			}
			if (fallbackFlag)
			{
				throw null;
			}
			throw null;
		}
		catch (Throwable undeclared$)
		{
			// Any Throwable, checked ones included, leaves through rethrow$ unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	// Decodes a short member name from the key bytes into out[0].
	public static void decodeName(int lengthSeed, byte base, short position, Object[] out)
	{
		// keyIndex starts at position * 3 + 4 and marks where reads from keyBytes begin.
		int keyIndex = position * 3 + 4;
		int value = base + 67;
		int scaled = lengthSeed * 4;
		// The output length is 1 - 4 * lengthSeed; every call in this class passes lengthSeed 0,
		// giving one byte, so index 0 equals last on the first pass and keyBytes is never read.
		byte[] result = new byte[1 - scaled];
		int last = 0 - scaled;
		byte[] key = keyBytes;
		int index;
		// When keyBytes is null the first byte comes from keyIndex + last instead of base + 67.
		if (key == null)
		{
			value = keyIndex + last;
			index = 0;
			keyIndex++;
		}
		else
		{
			index = 0;
		}
		while (true)
		{
			// Each later byte adds the next keyBytes entry to the previous value, so the name is a
			// running sum.
			result[index] = (byte) value;
			int next = index + 1;
			if (index == last)
			{
				// new String(bytes, 0) maps each byte to a char whose high byte is zero.
				out[0] = new String(result, 0);
				return;
			}
			value += key[keyIndex];
			index = next;
			keyIndex++;
		}
	}

	@Override
	public final FeatureResult resolveFeatures(Context context, JsonObject2 config, Long value)
	{
		try
		{
			int entryTick = resolveTock + 71;
			resolveTick = entryTick % 128;
			check:
			{
				if (entryTick % 2 != 0)
				{
					Color.rgb(1, 1, 1);
					if (config != null)
					{
						break check;
					}
				}
				else
				{
					Color.rgb(0, 0, 0);
					if (config != null)
					{
						break check;
					}
				}
				// A null config ends the call with a plain negative result before any decoding.
				CheckTracer.trace();
				return new FeatureResult(false);
			}
			int stringOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
			Object[] decoded = new Object[1];
			decodeString(stringOffset, "", decoded);
			FeatureResult result;
			int flagged;
			// A config holding the first key yields a flagged result carrying an ErrorEvent;
			// flagged = 1 later keeps markDetected from being applied.
			if (config.containsKey(((String) decoded[0]).intern()))
			{
				CheckTracer.trace();
				result = new FeatureResult(true, false, null, new ErrorEvent(ProfileFactory.DEFAULT, InstallState.FLAGGED));
				flagged = 1;
			}
			else
			{
				int secondOffset = Color.red(0) + 127;
				Object[] secondKey = new Object[1];
				decodeString(secondOffset, "", secondKey);
				// Otherwise the second key selects the resume path, and its absence gives a
				// negative result.
				if (config.containsKey(((String) secondKey[0]).intern()))
				{
					CheckTracer.trace();
					int thirdOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
					Object[] thirdKey = new Object[1];
					decodeString(thirdOffset, "", thirdKey);
					// The third key's value, false when missing, is passed to Sdk.resume, and a
					// true return from resume marks the result active.
					boolean booleanValue = config.getBoolean(((String) thirdKey[0]).intern(), Boolean.FALSE);
					if (booleanValue)
					{
						int tick = resolveTick + 93;
						resolveTock = tick % 128;
						if (tick % 2 == 0)
						{
							CheckTracer.trace();
							throw null;
						}
						CheckTracer.trace();
						int next = resolveTick + 5;
						resolveTock = next % 128;
						int parity = next % 2;
					}
					boolean resumed = Sdk.resume(context, booleanValue);
					result = new FeatureResult(true);
					if (resumed)
					{
						result.getFlags().markActive();
					}
				}
				else
				{
					CheckTracer.trace();
					result = new FeatureResult(false);
				}
				flagged = 0;
			}
			// These values, derived from platform calls, feed the character arithmetic and helper
			// arguments used to assemble the last config key.
			short shift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 9);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int builderKey = -529279735 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
			byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
			long uptimeMillis = SystemClock.uptimeMillis();
			int startIndex = 827906 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
			int lengthKey = -94 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			Glyph glyph = new Glyph();
			StringBuilder builder = new StringBuilder();
			// The helper cached under -1949927205 turns lengthKey and keySeed into intValue, the
			// number of key characters; -1 means the length must come from encodedBytes instead.
			int seed = keySeed;
			int intValue;
			try
			{
				Object[] args = new Object[2];
				args[1] = seed;
				args[0] = lengthKey;
				HashMap cache = ReflectionCache.methodCache;
				Object method = cache.get(-1949927205);
				if (method == null)
				{
					int classIndex = Color.alpha(0) + 59;
					char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					Class owner = (Class) ReflectionCache.resolveClass(classKey, classIndex,
							8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
					byte zero = (byte) 0;
					Object[] name = new Object[1];
					decodeName(zero, (byte) (zero | 0x32), zero, name);
					String methodName = (String) name[0];
					Class[] types = new Class[2];
					types[1] = types[0] = int.class;
					method = owner.getMethod(methodName, types);
					cache.put(-1949927205, method);
				}
				intValue = (Integer) ((Method) method).invoke(null, args);
			}
			catch (Throwable error)
			{
				Throwable cause = error.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw error;
			}
			int encoded;
			if (intValue == -1)
			{
				encoded = 1;
			}
			else
			{
				encoded = 0;
			}
			if (encoded != 0)
			{
				// encodedBytes is mapped byte by byte through the helper cached under -1100668545
				// into a local copy, leaving the static array as it was.
				byte[] source = encodedBytes;
				if (source != null)
				{
					int length = source.length;
					byte[] bytes = new byte[length];
					for (int index = 0; index < length; index++)
					{
						int tick = decodeTick + 37;
						decodeTock = tick % 128;
						int parity = tick % 2;
						byte current = source[index];
						byte byteValue;
						try
						{
							Object[] args = {(int) current};
							HashMap cache = ReflectionCache.methodCache;
							Object method = cache.get(-1100668545);
							if (method == null)
							{
								int classIndex = View.combineMeasuredStates(0, 0) + 353;
								long loopNanos = SystemClock.elapsedRealtimeNanos();
								Class owner = (Class) ReflectionCache.resolveClass((char) ((loopNanos < 0L ? -1
										: loopNanos == 0L ? 0 : 1) - 1), classIndex,
										11 - View.MeasureSpec.getMode(0));
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeName(zero, (byte) (zero | 0x34), zero, name);
								method = owner.getMethod((String) name[0], int.class);
								cache.put(-1100668545, method);
							}
							byteValue = (Byte) ((Method) method).invoke(null, args);
						}
						catch (Throwable error)
						{
							Throwable cause = error.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw error;
						}
						bytes[index] = byteValue;
					}
					source = bytes;
				}
				source.getClass();
				// The length byte is read from the static encodedBytes at an index made by the
				// same helper from startIndex and keyIndexSeed; both lookups share one cache key,
				// so whichever runs first fills it.
				byte[] key = encodedBytes;
				int indexSeed = keyIndexSeed;
				int keyIndex;
				try
				{
					Object[] args = new Object[2];
					args[1] = indexSeed;
					args[0] = startIndex;
					HashMap cache = ReflectionCache.methodCache;
					Object method = cache.get(-1949927205);
					if (method == null)
					{
						int classIndex = ImageFormat.getBitsPerPixel(0) + 60;
						char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class owner = (Class) ReflectionCache.resolveClass(classKey, classIndex,
								8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeName(zero, (byte) (zero | 0x32), zero, name);
						String methodName = (String) name[0];
						Class[] types = new Class[2];
						types[1] = types[0] = int.class;
						method = owner.getMethod(methodName, types);
						cache.put(-1949927205, method);
					}
					keyIndex = (Integer) ((Method) method).invoke(null, args);
				}
				catch (Throwable error)
				{
					Throwable cause = error.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw error;
				}
				// Only the low eight bits survive: a key byte 0x10 gives 0x10 ^ 0xdd = 0xcd, or
				// -51 as a byte, and the keySeed term is then added and truncated to a byte again.
				intValue = (byte) ((byte) (int) (key[keyIndex] ^ 0xf6247070e60e24ddL)
						+ (int) (keySeed ^ 0xf6247070e60e24ddL));
			}
			// A length of zero or less appends nothing to the builder.
			if (intValue > 0)
			{
				// Reading starts here and moves backward; when the length came from encodedBytes
				// the start moves one byte further.
				int position = startIndex + intValue - 2 + (int) (keyIndexSeed ^ 0xf6247070e60e24ddL);
				int adjust;
				if (encoded != 0)
				{
					int tick = decodeTock + 43;
					decodeTick = tick % 128;
					int parity = tick % 2;
					adjust = 1;
				}
				else
				{
					adjust = 0;
				}
				glyph.offset = position + adjust;
				int seedValue = builderSeed;
				Object appended;
				try
				{
					// The helper cached under -173223751 receives glyph, builderKey, builderSeed
					// and builder and returns the builder; glyph.current as it leaves it becomes
					// the first key character.
					Object[] args = new Object[4];
					args[3] = builder;
					args[2] = seedValue;
					args[1] = builderKey;
					args[0] = glyph;
					HashMap cache = ReflectionCache.methodCache;
					Object method = cache.get(-173223751);
					if (method == null)
					{
						int classIndex = 364 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						Class owner = (Class) ReflectionCache.resolveClass((char) (-16768072 - Color.rgb(0, 0, 0)), classIndex,
								19 - (ViewConfiguration.getPressedStateDuration() >> 16));
						byte zero = (byte) 0;
						byte same = (byte) zero;
						Object[] name = new Object[1];
						decodeName(zero, same, (byte) same, name);
						String methodName = (String) name[0];
						Class[] types = new Class[4];
						types[0] = Object.class;
						types[2] = types[1] = int.class;
						types[3] = Object.class;
						method = owner.getMethod(methodName, types);
						cache.put(-173223751, method);
					}
					appended = ((Method) method).invoke(null, args);
				}
				catch (Throwable error)
				{
					Throwable cause = error.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw error;
				}
				((StringBuilder) appended).append(glyph.current);
				glyph.previous = glyph.current;
				byte[] source = encodedBytes;
				if (source != null)
				{
					int tick = decodeTick + 17;
					decodeTock = tick % 128;
					int parity = tick % 2;
					int length = source.length;
					byte[] bytes = new byte[length];
					int index = 0;
					while (index < length)
					{
						bytes[index] = (byte) (int) (source[index] ^ 0xf6247070e60e24ddL);
						index++;
						int step = decodeTick + 25;
						decodeTock = step % 128;
						int stepParity = step % 2;
					}
					source = bytes;
				}
				// available records whether encodedBytes was non-null; if more characters are
				// needed and it was null, the loop throws a NullPointerException instead of
				// reading.
				int counter;
				int available;
				if (source != null)
				{
					counter = 1;
					available = 1;
				}
				else
				{
					available = 0;
					counter = 1;
				}
				// Counts run from 1 to intValue - 1, so with the first character the key has
				// intValue characters: for intValue 3 the loop appends two.
				while (true)
				{
					glyph.count = counter;
					if (glyph.count >= intValue)
					{
						break;
					}
					if (available == 0)
					{
						glyph.offset--;
						throw null;
					}
					byte keyByte = (byte) (int) (encodedBytes[glyph.offset--] ^ 0xf6247070e60e24ddL);
					// Each character is an offset from the one before: previous plus the shifted
					// key byte XORed with mask.
					builder.append(glyph.current = (char) (glyph.previous + ((byte) (keyByte + shift) ^ mask)));
					glyph.previous = glyph.current;
					counter = glyph.count + 1;
				}
			}
			// The assembled key is looked up as a boolean, false when missing.
			if (!!config.getBoolean(builder.toString().intern(), Boolean.FALSE))
			{
				int exitTick = resolveTock + 115;
				resolveTick = exitTick % 128;
				int exitParity = exitTick % 2;
				CheckTracer.trace();
				// Detection is marked only when the first key was absent and the primary check is
				// enabled.
				if (flagged == 0 && ContextChecks.isEnabled(context, CheckFeature.PRIMARY))
				{
					result.getFlags().markDetected();
				}
				// The active flag depends on the SDK state alone, whichever path produced the
				// result.
				if (Sdk.getState(context) == SdkState.ENABLED)
				{
					result.getFlags().markActive();
				}
			}
			return result;
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	public FeatureResolver(int ignored)
	{
	}

	/**
	 * The cast to T is erased at runtime, so the throwable escapes unchanged even if checked; the
	 * RuntimeException return type only lets callers write throw rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
