/*
 * Parses a lenient JSON-like text held in one string into nested objects, arrays, strings,
 * booleans, numbers and a sentinel value. readValue is the entry point: it calls nextNonSpace to
 * skip blanks and comments, dispatches on the first character, and recurses for object keys,
 * values and array elements. All of these share the instance field position as a single cursor
 * into source, moved forward on reads and stepped back by one when a character must be re-read.
 * Keywords, delimiter sets and error texts come from decodeString and decodeChars, which rebuild
 * text from encoded tables through reflectively invoked helpers cached in
 * ReflectionCache.methodCache. Errors are built by syntaxError, whose message ends with toString
 * and so reports the cursor and the whole source.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cursor2;
import app.decode.Glyph;

import java.lang.reflect.Method;
import java.util.HashMap;

// Reads JSON-like values (objects, arrays, strings, literals and numbers) from a source string.
public final class JsonReader {

	/**
	 * Byte table read by decodeBytes as a series of running increments. It is assigned by
	 * initStringBytes in the static initializer, before any decoding can run.
	 */
	public static byte[] stringBytes;
	/**
	 * These four static counters are shared by every instance and by the static decoders. Nearly
	 * every method adds a constant, stores the result modulo 128 into another counter, and uses
	 * the parity of the sum to choose between branches.
	 */
	public static int counterA;
	public static int counterB;
	public static int counterC;
	public static int counterD;
	/**
	 * Character constants used as round keys by decodeString; two are XORed with a long mask and
	 * narrowed to char before being mixed in.
	 */
	public static final char cipherKey3;
	public static final char cipherKey0;
	public static final char cipherKey1;
	public static final char cipherKey2;
	/**
	 * Encoded byte table read by decodeChars when the length helper reports -1; every byte read
	 * from it is first XORed with the same long mask used for the seeds.
	 */
	public static final byte[] encodedBytes;
	/**
	 * Seeds that decodeChars passes to reflective helpers, or XORs with a long mask, to work out a
	 * string's length, its start index and its stepping.
	 */
	public static final int lengthKey;
	public static final int stepKey;
	public static final int offsetKey;
	/**
	 * Index of the next character of source to read. It may step back by one so that readValue can
	 * re-read a character already taken by nextNonSpace.
	 */
	public int position;
	/**
	 * The text being parsed, set once in the constructor. A null argument is stored as is, so any
	 * later read on this reader fails.
	 */
	public final String source;

	static {
		// The table must exist before any decode call, because decodeBytes reads it without a
		// guard once the table is non-null.
		initStringBytes();
		counterA = 0;
		counterB = 1;
		counterC = 0;
		counterD = 1;
		cipherKey3 = '\uaeea';
		cipherKey0 = '\u04a8';
		cipherKey1 = '\u72b0';
		cipherKey2 = '\u6a7c';
		encodedBytes = new byte[]{};
		lengthKey = -435280766;
		stepKey = 1887911281;
		offsetKey = 1278284204;
	}

	/**
	 * Builds a reader with its cursor at zero; nothing is parsed until readValue is called.
	 */
	public JsonReader(String s) {
		if (s != null) {
			int i = 1 + KeyEvent.keyCodeFromString("");
			Object aobj[] = new Object[1];
			decodeString("", i, aobj);
			// When the source starts with the decoded prefix, its first character is dropped, so
			// the cursor starts on the text after it.
			if (s.startsWith(((String) aobj[0]).intern())) {
				s = s.substring(1);
			}
		}
		source = s;
	}

	/**
	 * Replaces the shared byte table; each later decodeBytes call reads whatever table is stored
	 * here.
	 */
	public static void initStringBytes() {
		stringBytes = new byte[]{};
	}

	// Decodes an encoded string; each round calls a method that is looked up reflectively and cached.
	public static void decodeString(String s, int length, Object aobj[]) {
		try {
			int next = counterA + 79;
			counterB = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			// The output buffer matches the input length, and the final string is cut to the
			// requested length at the end.
			char input[] = s.toCharArray();
			Cursor2 cursor2 = new Cursor2();
			char output[] = new char[input.length];
			cursor2.position = 0;
			char pair[] = new char[2];
			int next2 = counterA + 75;
			counterB = next2 % 128;
			int parity = next2 % 2;
			// Consumes the input in pairs of characters; the shared cursor is moved forward by a
			// reflectively invoked helper after each pair.
			while (true) {
				int index = cursor2.position;
				if (index < input.length) {
					int next3 = counterA + 123;
					counterB = next3 % 128;
					int parity3 = next3 % 2;
					// Round constant for this pair; it starts at 58224 and drops by 40503 after
					// each of the 16 rounds, so both halves see a different constant each round.
					int sum = 58224;
					if (parity3 == 0) {
						pair[1] = input[index];
						pair[0] = input[index];
					} else {
						pair[0] = input[index];
						index++;
						pair[1] = input[index];
					}
					// Each round first updates the right half from the left half and then the left
					// half from the new right half, so the two updates must stay in this order.
					for (int round = 0; round < 16; round++) {
						char right = pair[1];
						char left = pair[0];
						// The shift and add in this expression run before the XOR, because Java
						// gives XOR lower precedence than addition.
						int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0xa6613343cd09d3e1L);
						int shifted = left >>> 5;
						char key = cipherKey1;
						HashMap cache;
						char newRight;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = shifted;
							args[1] = mixed;
							args[0] = (int) right;
							cache = ReflectionCache.methodCache;
							// The mixing method is resolved only once and then reused from the
							// shared cache under this key, for this call and for the second
							// half-update.
							Object method = cache.get(-1236635392);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 403;
								Class owner = (Class) ReflectionCache.loadClass((char) (3398 - (ViewConfiguration.getEdgeSlop() >> 16)), classIndex,
										11 - Gravity.getAbsoluteGravity(0, 0));
								byte zero = (byte) 0;
								Object[] nameOut = new Object[1];
								decodeBytes(zero, (byte) (zero | 0xd), zero, nameOut);
								String name = (String) nameOut[0];
								Class[] params = new Class[4];
								Class<Integer> intType = int.class;
								params[0] = intType;
								params[1] = intType;
								params[2] = intType;
								params[3] = intType;
								method = owner.getMethod(name, params);
								cache.put(-1236635392, method);
							}
							newRight = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						pair[1] = newRight;
						char left2 = pair[0];
						int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (cipherKey2 ^ 0xa6613343cd09d3e1L);
						int shifted2 = newRight >>> 5;
						char key2 = cipherKey3;
						char newLeft;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key2;
							args[2] = shifted2;
							args[1] = mixed2;
							args[0] = (int) left2;
							Object method = cache.get(-1236635392);
							if (method == null) {
								int classIndex = 404 - Color.alpha(0);
								Class owner = (Class) ReflectionCache.loadClass((char) (3397 - TextUtils.lastIndexOf("", '0')), classIndex,
										11 - (ViewConfiguration.getTapTimeout() >> 16));
								byte zero = (byte) 0;
								Object[] nameOut = new Object[1];
								decodeBytes(zero, (byte) (zero | 0xd), zero, nameOut);
								String name = (String) nameOut[0];
								Class[] params = new Class[4];
								Class<Integer> intType = int.class;
								params[0] = intType;
								params[1] = intType;
								params[2] = intType;
								params[3] = intType;
								method = owner.getMethod(name, params);
								cache.put(-1236635392, method);
							}
							newLeft = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						pair[0] = newLeft;
						sum -= 40503;
					}
					// The finished pair is written back at the cursor index it was read from, so
					// the output keeps the same character positions as the input.
					int outIndex = cursor2.position;
					output[outIndex] = pair[0];
					output[outIndex + 1] = pair[1];
					try {
						// The helper receives the same cursor object twice; it is expected to
						// advance cursor2.position, because the loop has no other increment.
						Object[] args = {cursor2, cursor2};
						HashMap cache = ReflectionCache.methodCache;
						Object method = cache.get(-1211512743);
						if (method == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							int classIndex = 549 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
									classIndex, ExpandableListView.getPackedPositionChild(0L) + 11))
									.getMethod("", Object.class, Object.class);
							cache.put(-1211512743, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				}
				// Only the first length characters are kept. A length larger than the buffer makes
				// the String constructor throw, and that error leaves through sneakyThrow.
				aobj[0] = new String(output, 0, length);
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rebuilds a string by walking a table of encoded bytes. The first character comes from a
	 * reflective helper; each later one is the previous character plus ((byte)(byte value + salt)
	 * XOR mask). The result goes into out[0].
	 */
	public static void decodeChars(short salt, int step, byte mask, int offset, int seed, Object[] out) {
		try {
			int lengthSeed = lengthKey;
			Glyph glyph = new Glyph();
			StringBuilder builder = new StringBuilder();
			int count;
			try {
				Object[] args = new Object[2];
				args[1] = lengthSeed;
				args[0] = seed;
				HashMap cache = ReflectionCache.methodCache;
				Object method = cache.get(-1949927205);
				if (method == null) {
					int classIndex = 59 - View.resolveSizeAndState(0, 0, 0);
					Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), classIndex,
							TextUtils.indexOf("", '0', 0) + 10);
					byte zero = (byte) 0;
					byte two = (byte) (zero + 2);
					Object[] nameOut = new Object[1];
					decodeBytes(zero, two, (byte) (two - 2), nameOut);
					String name = (String) nameOut[0];
					Class[] params = new Class[2];
					params[1] = params[0] = int.class;
					method = owner.getMethod(name, params);
					cache.put(-1949927205, method);
				}
				// The helper combines the caller's seed with lengthKey to give the number of
				// characters to produce. The value -1 means the count must be read from the
				// encoded table.
				count = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			int encoded;
			if (count == -1) {
				int next = counterA + 99;
				counterB = next % 128;
				int parity = next % 2;
				encoded = 1;
			} else {
				encoded = 0;
			}
			int offsetSeed = offsetKey;
			byte[] data = encodedBytes;
			// In the table-driven case, the table is first run through a reflectively invoked
			// per-byte helper into a copy, and the count is then read from the table at an index
			// worked out from offset and offsetKey.
			if (encoded != 0) {
				byte[] bytes;
				if (data != null) {
					int length = data.length;
					bytes = new byte[length];
					int index = 0;
					while (index < length) {
						int next = counterA + 47;
						counterB = next % 128;
						if (next % 2 == 0) {
							byte value = data[index];
							byte byteValue;
							try {
								Object[] args = {(int) value};
								HashMap cache = ReflectionCache.methodCache;
								Object method = cache.get(-1100668545);
								if (method == null) {
									int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 353;
									Class owner = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), classIndex,
											10 - TextUtils.lastIndexOf("", '0', 0, 0));
									byte zero = (byte) 0;
									byte zero2 = (byte) zero;
									Object[] nameOut = new Object[1];
									decodeBytes(zero, zero2, (byte) zero2, nameOut);
									method = owner.getMethod((String) nameOut[0], int.class);
									cache.put(-1100668545, method);
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
							bytes[index] = byteValue;
						} else {
							byte value = data[index];
							byte byteValue;
							try {
								Object[] args = {(int) value};
								HashMap cache = ReflectionCache.methodCache;
								Object method = cache.get(-1100668545);
								if (method == null) {
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									int classIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 352;
									Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), classIndex,
											11 - Color.green(0));
									byte zero = (byte) 0;
									byte zero2 = (byte) zero;
									Object[] nameOut = new Object[1];
									decodeBytes(zero, zero2, (byte) zero2, nameOut);
									method = owner.getMethod((String) nameOut[0], int.class);
									cache.put(-1100668545, method);
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
							bytes[index] = byteValue;
							index++;
						}
					}
				} else {
					bytes = data;
				}
				bytes.getClass();
				int dataIndex;
				try {
					Object[] args = new Object[2];
					args[1] = offsetSeed;
					args[0] = offset;
					HashMap cache = ReflectionCache.methodCache;
					Object method = cache.get(-1949927205);
					if (method == null) {
						int classIndex = 59 - TextUtils.indexOf("", "");
						Class owner = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), classIndex,
								9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
						byte zero = (byte) 0;
						byte two = (byte) (zero + 2);
						Object[] nameOut = new Object[1];
						decodeBytes(zero, two, (byte) (two - 2), nameOut);
						String name = (String) nameOut[0];
						Class[] params = new Class[2];
						params[1] = params[0] = int.class;
						method = owner.getMethod(name, params);
						cache.put(-1949927205, method);
					}
					dataIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				// The count comes from one unmasked table byte plus the unmasked lengthKey,
				// truncated to a byte, so it stays between -128 and 127; a count of zero or less
				// yields an empty string.
				count = (byte) ((byte) (int) (data[dataIndex] ^ 0xf6247070e60e24ddL) + (int) (lengthSeed ^ 0xf6247070e60e24ddL));
			}
			if (count > 0) {
				// The walk starts near the end of the run, offset + count - 2 plus the unmasked
				// offsetKey, and moves toward lower indexes as characters are produced.
				int start = offset + count - 2 + (int) (offsetSeed ^ 0xf6247070e60e24ddL);
				int adjust;
				if (encoded != 0) {
					int next = counterB + 37;
					counterA = next % 128;
					if (next % 2 == 0) {
						adjust = 1;
					} else {
						adjust = 0;
					}
				} else {
					adjust = 0;
				}
				glyph.index = start + adjust;
				int stepSeed = stepKey;
				Object result;
				try {
					Object[] args = new Object[4];
					args[3] = builder;
					args[2] = stepSeed;
					args[1] = step;
					args[0] = glyph;
					HashMap cache = ReflectionCache.methodCache;
					Object method = cache.get(-173223751);
					if (method == null) {
						int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 364;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						Class owner = (Class) ReflectionCache.loadClass((char) (9145
								- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), classIndex,
								19 - Color.argb(0, 0, 0, 0));
						byte zero = (byte) 0;
						Object[] nameOut = new Object[1];
						decodeBytes(zero, (byte) (zero | 0x34), zero, nameOut);
						String name = (String) nameOut[0];
						Class[] params = new Class[4];
						params[0] = Object.class;
						params[2] = params[1] = int.class;
						params[3] = Object.class;
						method = owner.getMethod(name, params);
						cache.put(-173223751, method);
					}
					// The helper fills glyph.current with the first character and returns the
					// builder, which then takes that character.
					result = ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				((StringBuilder) result).append(glyph.current);
				glyph.previous = glyph.current;
				byte[] bytes;
				if (data != null) {
					int length = data.length;
					bytes = new byte[length];
					for (int k = 0; k < length; k++) {
						bytes[k] = (byte) (int) (data[k] ^ 0xf6247070e60e24ddL);
					}
				} else {
					bytes = data;
				}
				int checked;
				if (bytes != null) {
					int next = counterA + 115;
					counterB = next % 128;
					if (next % 2 != 0) {
						checked = 1;
					} else {
						checked = 0;
					}
				} else {
					checked = 0;
				}
				glyph.count = 1;
				// glyph.count already counts the first character, so this loop adds count - 1
				// more. For example, a count of 3 gives two extra characters read at glyph.index
				// and then glyph.index - 1.
				while (glyph.count < count) {
					if (checked == 0) {
						glyph.index--;
						throw null;
					}
					byte value = (byte) (int) (data[glyph.index--] ^ 0xf6247070e60e24ddL);
					// Each character is a delta on the one before it, so the table bytes only give
					// the steps between characters, and getting one step wrong shifts every
					// character after it.
					builder.append(glyph.current = (char) (glyph.previous + ((byte) (value + salt) ^ mask)));
					glyph.previous = glyph.current;
					glyph.count++;
				}
			}
			out[0] = builder.toString();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds a string of quarterLength * 4 + 1 bytes by starting at 119 - base and adding bytes of
	 * stringBytes in turn from index offset * 4 + 4. With quarterLength 1 the result has five
	 * bytes, which take four table reads.
	 */
	public static void decodeBytes(int quarterLength, int base, short offset, Object[] out) {
		int last = quarterLength * 4;
		int index = offset * 4 + 4;
		int value = 119 - base;
		// The deprecated String(byte[], int) constructor used below sets each char's high byte to
		// zero, so each byte maps to one character.
		byte[] bytes = new byte[last + 1];
		byte[] table = stringBytes;
		int pos = -1;
		// With no table, the start value and index are shifted, but the loop below still reads the
		// table, so the shift only matters when quarterLength is 0.
		if (table == null) {
			value = last + value;
			pos = -1;
			index++;
		}
		while (true) {
			pos++;
			bytes[pos] = (byte) value;
			if (pos == last) {
				out[0] = new String(bytes, 0);
				return;
			}
			// The value is a running sum; each output byte is the previous one plus the next table
			// byte, truncated to eight bits when stored.
			value += table[index];
			index++;
		}
	}

	/**
	 * Moves the cursor past the rest of the current line, used after a comment marker has been
	 * read.
	 */
	public final void skipLine() {
		while (true) {
			int current = position;
			String src = source;
			// At the end of the source the method returns without the final increment, so position
			// never goes past source.length() from here.
			if (current >= src.length()) {
				return;
			}
			int next = counterD + 99;
			counterC = next % 128;
			char c;
			if (next % 2 != 0) {
				c = src.charAt(position);
				if (c == '\t') {
					break;
				}
			} else {
				c = src.charAt(position);
				if (c == '\r') {
					break;
				}
			}
			int next2 = counterD + 31;
			counterC = next2 % 128;
			int parity = next2 % 2;
			// A newline ends the skip on either branch; depending on the counter's parity, a tab
			// or a carriage return also ends it.
			if (c == '\n') {
				break;
			}
			position++;
		}
		// Steps over the terminator that stopped the loop, so the next read starts on the
		// following line.
		position++;
	}

	public final int nextNonSpace() throws ConfigException {
		while (true) {
			int current = position;
			String src = source;
			if (current >= src.length()) {
				break;
			}
			char c = src.charAt(position++);
			if (c != '\t' && c != '\n' && c != '\r' && c != ' ') {
				// A '#' falls to skipLine below, so the rest of the line counts as a comment.
				if (c != '#') {
					if (c != '/') {
						int next = counterD + 59;
						counterC = next % 128;
						int parity = next % 2;
						return c;
					}
					// A '/' at the very end, or one not followed by '/' or '*', is returned as an
					// ordinary character.
					if (position == src.length()) {
						return c;
					}
					char c1 = src.charAt(position);
					if (c1 != '*') {
						if (c1 != '/') {
							return c;
						}
						// Skips the second '/' before dropping the rest of the line.
						position++;
						skipLine();
						continue;
					}
					// Skips the '*' so the terminator search starts just after the block opener.
					position++;
					float minVolume = AudioTrack.getMinVolume();
					short salt = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57);
					int step = android.os.Process.getGidForName("") + 1769399935;
					byte mask = (byte) (97 - (ViewConfiguration.getWindowTouchSlop() >> 8));
					int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1438698128;
					int seed = -94 - TextUtils.lastIndexOf("", '0', 0, 0);
					Object[] out = new Object[1];
					decodeChars(salt, step, mask, offset, seed, out);
					// The search runs from the current position. On a match the cursor moves to
					// two characters past the start of the match, so a block comment ends there,
					// and scanning goes on in case another comment or blank follows.
					int end = src.indexOf(((String) out[0]).intern(), position);
					if (end != -1) {
						end += 2;
						position = end;
						continue;
					}
					int next = counterD + 105;
					counterC = next % 128;
					int parity = next % 2;
					int length = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
					Object[] message = new Object[1];
					decodeString("", length, message);
					// A block comment with no terminator anywhere after it is a syntax error, not
					// a silent end of input.
					throw syntaxError(((String) message[0]).intern());
				}
				skipLine();
			}
		}
		int next = counterD + 55;
		counterC = next % 128;
		int parity = next % 2;
		return -1;
	}

	/**
	 * Returns the exception rather than throwing it, so callers write throw syntaxError(...). The
	 * message is the given text followed by toString, which holds the cursor and the source.
	 */
	public final ConfigException syntaxError(String s) {
		ConfigException configexception = new ConfigException(new StringBuilder().append(s).append(this).toString());
		int next = counterC + 1;
		counterD = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return configexception;
	}

	/**
	 * Reads one value at the cursor: a quote (34 or 39) starts a string, '[' (91) an array, '{'
	 * (123) an object, and anything else a bare literal. The cursor is left just after the value.
	 */
	public final Object readValue() throws ConfigException {
		int entry = counterC + 1;
		counterD = entry % 128;
		if (entry % 2 == 0) {
			nextNonSpace();
			throw null;
		}
		int first = nextNonSpace();
		// Running out of input before any value starts is an error, which is why an empty object
		// key or a missing value is reported here.
		if (first == -1) {
			int length = Color.green(0) + 12;
			Object[] message = new Object[1];
			decodeString("", length, message);
			throw syntaxError(((String) message[0]).intern());
		}
		// Default radix for numeric literals; the prefix checks below may switch it to 16 or 8.
		int radix = 10;
		String src = source;
		if (first != 34 && first != 39) {
			if (first != 91) {
				if (first != 123) {
					// Pushes back the first character, because it belongs to the bare token that
					// is about to be scanned.
					position--;
					int next1 = counterD + 29;
					counterC = next1 % 128;
					int parity1 = next1 % 2;
					short salt1 = (short) (98 - View.MeasureSpec.makeMeasureSpec(0, 0));
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					int step1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1769400014;
					byte mask1 = (byte) (77 - TextUtils.indexOf("", '0'));
					int offset1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1438698152;
					int seed1 = -81 - Color.green(0);
					Object[] out1 = new Object[1];
					decodeChars(salt1, step1, mask1, offset1, seed1, out1);
					// Set of characters that end a bare token, next to the end of input, a
					// carriage return and a newline.
					String delimiters = ((String) out1[0]).intern();
					int start = position;
					String token;
					while (true) {
						if (position >= src.length()) {
							// A token that reaches the end of the source takes the whole
							// remainder.
							token = src.substring(start);
							break;
						}
						char c = src.charAt(position);
						if (c != '\r') {
							int counter = counterD;
							int next2 = counter + 97;
							counterC = next2 % 128;
							int parity2 = next2 % 2;
							if (c != '\n') {
								counter += 25;
								counterC = counter % 128;
								if (counter % 2 != 0) {
									int found = delimiters.indexOf(c);
									int trap = 29 / 0;
									if (found == -1) {
										position++;
										continue;
									}
								} else if (delimiters.indexOf(c) == -1) {
									position++;
									continue;
								}
							}
						}
						// The token stops before the delimiter, and the delimiter is left unread
						// for the caller, for example an object or array separator.
						token = src.substring(start, position);
						break;
					}
					// An empty token means the value starts with a delimiter, which falls through
					// to the syntax error at the end of this branch.
					if (token.length() != 0) {
						short salt3 = (short) (Drawable.resolveOpacity(0, 0) - 29);
						int step3 = 1769400002 - Drawable.resolveOpacity(0, 0);
						byte mask3 = (byte) (-120 - (ViewConfiguration.getPressedStateDuration() >> 16));
						int offset3 = 1438698186 - View.MeasureSpec.makeMeasureSpec(0, 0);
						int seed3 = -91 - TextUtils.getOffsetBefore("", 0);
						Object[] out3 = new Object[1];
						decodeChars(salt3, step3, mask3, offset3, seed3, out3);
						Object value;
						resolved: {
							// Keyword matches ignore case. The first keyword yields the shared
							// JsonObject2.sentinel, and the next two yield Boolean.TRUE and
							// Boolean.FALSE.
							if (((String) out3[0]).intern().equalsIgnoreCase(token)) {
								int next3 = counterD + 71;
								counterC = next3 % 128;
								int parity3 = next3 % 2;
								value = JsonObject2.sentinel;
								int next4 = counterD + 121;
								counterC = next4 % 128;
								if (next4 % 2 != 0) {
									int trap = 15 / 0;
								}
							} else {
								short salt4 = (short) (-16777123 - Color.rgb(0, 0, 0));
								int step4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1769400008;
								byte mask4 = (byte) (Color.blue(0) - 19);
								int offset4 = 1438698189 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
								int seed4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 91;
								Object[] out4 = new Object[1];
								decodeChars(salt4, step4, mask4, offset4, seed4, out4);
								if (((String) out4[0]).intern().equalsIgnoreCase(token)) {
									int next5 = counterD + 107;
									counterC = next5 % 128;
									int parity5 = next5 % 2;
									value = Boolean.TRUE;
								} else {
									int length5 = KeyEvent.getDeadChar(0, 0) + 5;
									Object[] out5 = new Object[1];
									decodeString("", length5, out5);
									if (((String) out5[0]).intern().equalsIgnoreCase(token)) {
										value = Boolean.FALSE;
									} else {
										// Only tokens without a '.' are tried as integers; tokens
										// with a '.' go straight to the Double parse below.
										if (token.indexOf('.') == -1) {
											int next6 = counterC + 85;
											counterD = next6 % 128;
											int parity6 = next6 % 2;
											short salt6 = (short) (44 - (KeyEvent.getMaxKeyCode() >> 16));
											float minVolume = AudioTrack.getMinVolume();
											int step6 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1769399940;
											byte mask6 = (byte) (65 - ImageFormat.getBitsPerPixel(0));
											int offset6 = 1438698192 - (ViewConfiguration.getJumpTapTimeout() >> 16);
											float maxVolume = AudioTrack.getMaxVolume();
											int seed6 = -92 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
											Object[] out6 = new Object[1];
											decodeChars(salt6, step6, mask6, offset6, seed6, out6);
											String digits;
											prefixParsed: {
												// A matching two-character prefix is stripped, and
												// the rest is read in radix 16.
												if (!token.startsWith(((String) out6[0]).intern())) {
													int next7 = counterD + 109;
													counterC = next7 % 128;
													if (next7 % 2 != 0) {
														float maxVolume1 = AudioTrack.getMaxVolume();
														int length7 = 4
																/ (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
														Object[] out7 = new Object[1];
														decodeString("", length7, out7);
														if (token.startsWith(((String) out7[0]).intern())) {
															digits = token.substring(2);
															radix = 16;
															break prefixParsed;
														}
													} else {
														float maxVolume1 = AudioTrack.getMaxVolume();
														int length7 = 3
																- (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
														Object[] out7 = new Object[1];
														decodeString("", length7, out7);
														if (token.startsWith(((String) out7[0]).intern())) {
															digits = token.substring(2);
															radix = 16;
															break prefixParsed;
														}
													}
													short salt8 = (short) (121
															- ExpandableListView.getPackedPositionGroup(0L));
													int step8 = 1769399940 - KeyEvent.getDeadChar(0, 0);
													byte mask8 = (byte) (-99 - TextUtils.lastIndexOf("", '0', 0, 0));
													int offset8 = (ViewConfiguration.getScrollDefaultDelay() >> 16)
															+ 1438698193;
													int seed8 = Color.rgb(0, 0, 0) + 16777122;
													Object[] out8 = new Object[1];
													decodeChars(salt8, step8, mask8, offset8, seed8, out8);
													// A matching one-character prefix switches to radix
													// 8 once there is something after it; otherwise the
													// whole token is parsed in radix 10.
													if (token.startsWith(((String) out8[0]).intern())) {
														int next8 = counterC + 107;
														counterD = next8 % 128;
														if (next8 % 2 == 0 ? token.length() > 0 : token.length() > 1) {
															digits = token.substring(1);
															radix = 8;
														} else {
															digits = token;
														}
													} else {
														digits = token;
													}
												} else {
													digits = token.substring(2);
													radix = 16;
												}
											}
											parseFailed: {
												long parsed;
												try {
													// If no prefix matched, a token of 12 becomes an
													// Integer of 12, while 3000000000 exceeds the int
													// range and is returned as a Long.
													parsed = Long.parseLong(digits, radix);
													if (parsed > 2147483647L || parsed < -2147483648L) {
														value = parsed;
														break resolved;
													}
												} catch (NumberFormatException numberformatexception) {
													// An integer parse failure does not make an error;
													// control moves on to the Double attempt.
													break parseFailed;
												}
												int next9 = counterC + 37;
												counterD = next9 % 128;
												int parity9 = next9 % 2;
												int narrowed = (int) parsed;
												value = narrowed;
												break resolved;
											}
										}
										// Tokens that are neither keywords nor integers are tried
										// as doubles, so 1.5 becomes a Double.
										try {
											value = Double.valueOf(token);
										} catch (NumberFormatException numberformatexception) {
											// Text that no number parse accepts comes back as a
											// String, which lets bare words act as unquoted object
											// keys. For example 1.5x has a '.', fails
											// Double.valueOf, and is returned as the string 1.5x.
											value = new String(token);
										}
									}
								}
							}
						}
						int next10 = counterC + 91;
						counterD = next10 % 128;
						if (next10 % 2 == 0) {
							throw null;
						}
						return value;
					}
					short salt2 = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 45);
					int step2 = 1769399961 - (ViewConfiguration.getPressedStateDuration() >> 16);
					byte mask2 = (byte) (TextUtils.indexOf("", "") + 114);
					int offset2 = 1438698165 - KeyEvent.getDeadChar(0, 0);
					int seed2 = TextUtils.getCapsMode("", 0, 0) - 73;
					Object[] out2 = new Object[1];
					decodeChars(salt2, step2, mask2, offset2, seed2, out2);
					// Reached when the bare token is empty.
					throw syntaxError(((String) out2[0]).intern());
				}
				// Object parsing: key, separator, value, repeated while a ',' or ';' follows, and
				// ending with '}'.
				JsonObject2 jsonobject = new JsonObject2();
				int token = nextNonSpace();
				// An immediate '}' gives an empty object. Otherwise the character read is pushed
				// back, and the next readValue reads it as the start of the first key.
				if (token != 125) {
					if (token != -1) {
						position--;
						int next = counterD + 101;
						counterC = next % 128;
						int parity = next % 2;
					}
					int separator;
					do {
						// Keys are read with readValue, so quoted strings and bare words are both
						// accepted, but a key that parses as a number, boolean or sentinel is
						// rejected below.
						Object key = readValue();
						// A null key and a key of another type give different errors; the second
						// names the key and its runtime class.
						if (!(key instanceof String)) {
							int next = counterD + 121;
							counterC = next % 128;
							int parity = next % 2;
							if (key == null) {
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								short salt = (short) ((packedPositionForChild < 0L ? -1
										: packedPositionForChild == 0L ? 0 : 1) + 100);
								int step = 1769399970 - View.MeasureSpec.makeMeasureSpec(0, 0);
								byte mask = (byte) (39 - TextUtils.indexOf("", ""));
								float scrollFriction = ViewConfiguration.getScrollFriction();
								int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1438698192;
								int seed = KeyEvent.keyCodeFromString("") - 75;
								Object[] out = new Object[1];
								decodeChars(salt, step, mask, offset, seed, out);
								throw syntaxError(((String) out[0]).intern());
							}
							StringBuilder builder = new StringBuilder();
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							short salt = (short) (-95
									- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
							int step = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1769399970;
							byte mask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 20);
							int offset = 1438698212 - TextUtils.getOffsetBefore("", 0);
							int seed = -68 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
							Object[] out = new Object[1];
							decodeChars(salt, step, mask, offset, seed, out);
							StringBuilder message = builder.append(((String) out[0]).intern()).append(key);
							short salt2 = (short) (-31 - (byte) KeyEvent.getModifierMetaStateMask());
							int step2 = 1769399923 - ImageFormat.getBitsPerPixel(0);
							byte mask2 = (byte) (Color.red(0) - 96);
							int offset2 = 1438698237 - TextUtils.indexOf("", '0');
							int seed2 = -83 - (ViewConfiguration.getFadingEdgeLength() >> 16);
							Object[] out2 = new Object[1];
							decodeChars(salt2, step2, mask2, offset2, seed2, out2);
							throw syntaxError(message.append(((String) out2[0]).intern()).append(key.getClass().getName())
									.toString());
						}
						// The key must be followed by ':' or, depending on the counter's parity,
						// by another accepted character; anything else is an error that names the
						// key.
						int colon = nextNonSpace();
						if (colon != 58) {
							int next = counterD + 11;
							counterC = next % 128;
							if (next % 2 != 0 ? colon != 75 : colon != 61) {
								StringBuilder builder = new StringBuilder();
								int length = 19 - TextUtils.indexOf("", "", 0, 0);
								Object[] message = new Object[1];
								decodeString("", length, message);
								throw syntaxError(builder.append(((String) message[0]).intern()).append(key).toString());
							}
						}
						if (position < src.length()) {
							int next = counterD + 57;
							counterC = next % 128;
							int parity = next % 2;
							// A '>' right after the separator is skipped, so a two-character
							// separator such as "=>" works as well.
							if (src.charAt(position) == '>') {
								position++;
								int next2 = counterD + 35;
								counterC = next2 % 128;
								int parity2 = next2 % 2;
							}
						}
						String name = (String) key;
						// The value is read before it is stored under the key, so nested objects
						// and arrays fill in depth first.
						jsonobject.putValue(readValue(), name);
						separator = nextNonSpace();
					} while (separator == 44 || separator == 59);
					if (separator != 125) {
						int length = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						Object[] message = new Object[1];
						decodeString("", length, message);
						throw syntaxError(((String) message[0]).intern());
					}
				}
				return jsonobject;
			}
			// Array parsing. hadElement records whether any element or separator has been seen,
			// which decides whether a closing ']' adds a trailing null.
			JsonArray2 jsonarray = new JsonArray2();
			boolean hadElement = false;
			while (true) {
				int token = nextNonSpace();
				if (token == -1) {
					break;
				}
				// A separator with no value before it adds null, so "[1,,2]" gives the elements 1,
				// null and 2.
				if (token != 44 && token != 59) {
					if (token == 93) {
						// A ']' right after a separator adds one null, so "[1,]" gives 1 and null
						// and "[,]" gives two nulls, while "[]" stays empty because hadElement is
						// still false.
						if (hadElement) {
							int next = counterC + 31;
							counterD = next % 128;
							if (next % 2 == 0) {
								jsonarray.add(null);
								throw null;
							}
							jsonarray.add(null);
						}
						int next = counterD + 121;
						counterC = next % 128;
						int parity = next % 2;
						return jsonarray;
					}
					// Pushes back the first character of the element so readValue sees all of it.
					position--;
					jsonarray.add(readValue());
					// After an element only a separator or ']' may follow. ']' ends the array at
					// once, and a separator continues the loop with hadElement set.
					int after = nextNonSpace();
					if (after != 44 && after != 59) {
						if (after != 93) {
							int length = TextUtils.getOffsetBefore("", 0) + 18;
							Object[] message = new Object[1];
							decodeString("", length, message);
							throw syntaxError(((String) message[0]).intern());
						}
						return jsonarray;
					}
				} else {
					jsonarray.add(null);
					int next = counterD + 13;
					counterC = next % 128;
					int parity = next % 2;
				}
				hadElement = true;
			}
			// Reached when the input ends before the closing ']'.
			int length = 18 - TextUtils.getCapsMode("", 0, 0);
			Object[] message = new Object[1];
			decodeString("", length, message);
			throw syntaxError(((String) message[0]).intern());
		}
		// The opening quote character becomes the terminator, so single- and double-quoted strings
		// each end only at their own kind of quote.
		char quote = (char) first;
		int nextQuote = counterD + 31;
		counterC = nextQuote % 128;
		int start;
		if (nextQuote % 2 != 0) {
			start = position;
			int trap = 43 / 0;
		} else {
			start = position;
		}
		// The builder is created only when the first escape appears, so a string with no escapes
		// becomes one substring of the source.
		StringBuilder stringbuilder = null;
		while (position < src.length()) {
			int next = counterD + 33;
			counterC = next % 128;
			int parity = next % 2;
			char c2 = src.charAt(position++);
			if (c2 == quote) {
				int next2 = counterC + 23;
				counterD = next2 % 128;
				int parity2 = next2 % 2;
				// On the closing quote, the text since the last escape (from start up to the
				// quote) is added, and the quote itself is left out.
				return stringbuilder == null ? new String(src.substring(start, position - 1))
						: stringbuilder.append(src, start, position - 1).toString();
			}
			if (c2 == '\\') {
				// A backslash as the last character of the source cannot start an escape and is an
				// error.
				if (position == src.length()) {
					int length = 28 - KeyEvent.normalizeMetaState(0);
					Object[] message = new Object[1];
					decodeString("", length, message);
					throw syntaxError(((String) message[0]).intern());
				}
				if (stringbuilder == null) {
					stringbuilder = new StringBuilder();
				}
				// Appends the raw text before the backslash; start is then reset after the escape
				// so that text is not copied twice.
				stringbuilder.append(src, start, position - 1);
				char c = src.charAt(position++);
				// Maps n, t, b, f and r to control characters and u to a four-digit hex code unit;
				// for any other character, such as a quote or backslash, the character itself is
				// kept.
				switch (c) {
				case 'n':
					int next3 = counterC + 91;
					counterD = next3 % 128;
					if (next3 % 2 == 0) {
						int trap = 8 / 0;
					}
					c = '\n';
					break;

				case 't':
					c = '\t';
					break;

				case 'b':
					c = '\b';
					break;

				case 'f':
					c = '\f';
					break;

				case 'r':
					c = '\r';
					break;

				case 'u':
					if (position + 4 > src.length()) {
						int length = ExpandableListView.getPackedPositionChild(0L) + 29;
						Object[] message = new Object[1];
						decodeString("", length, message);
						throw syntaxError(((String) message[0]).intern());
					}
					int hexStart = position;
					String s = src.substring(hexStart, hexStart + 4);
					position += 4;
					try {
						c = (char) Integer.parseInt(s, 16);
					} catch (NumberFormatException numberformatexception) {
						StringBuilder builder = new StringBuilder();
						short salt = (short) (93 - TextUtils.indexOf("", "", 0));
						int step = View.combineMeasuredStates(0, 0) + 1769399965;
						byte mask = (byte) (-14 - Color.red(0));
						int offset = 1438698127 - ExpandableListView.getPackedPositionChild(0L);
						int seed = -70 - Color.green(0);
						Object[] out = new Object[1];
						decodeChars(salt, step, mask, offset, seed, out);
						throw syntaxError(builder.append(((String) out[0]).intern()).append(s).toString());
					}
					break;

				default:
					int next4 = counterD + 9;
					counterC = next4 % 128;
					int parity4 = next4 % 2;
					break;
				}
				// The decoded escape character is appended, and unescaped text resumes just after
				// the escape.
				stringbuilder.append(c);
				start = position;
			}
		}
		// Reached when the source ends before the closing quote.
		int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
		Object[] message = new Object[1];
		decodeString("", length, message);
		throw syntaxError(((String) message[0]).intern());
	}

	/**
	 * Builds a label followed by the cursor position, a second label and the full source;
	 * syntaxError appends this text to every error message.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		Object out[] = new Object[1];
		decodeString("", 13 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), out);
		StringBuilder builder1 = builder.append(((String) out[0]).intern()).append(position);
		short salt = (short) (-73 - (byte) KeyEvent.getModifierMetaStateMask());
		int step = 1769399924 + KeyEvent.keyCodeFromString("");
		byte mask = (byte) (-76 - AndroidCharacter.getMirror('0'));
		int offset = 1438698249 - KeyEvent.getDeadChar(0, 0);
		int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 91;
		Object out1[] = new Object[1];
		decodeChars(salt, step, mask, offset, seed, out1);
		String s = builder1.append(((String) out1[0]).intern()).append(source).toString();
		int next = counterD + 125;
		counterC = next % 128;
		int parity = next % 2;
		return s;
	}

	/**
	 * Rethrows any throwable, checked or not, without wrapping it; the type parameter is erased,
	 * so the cast is never checked. The declared RuntimeException return lets callers write throw
	 * sneakyThrow(t), though the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
