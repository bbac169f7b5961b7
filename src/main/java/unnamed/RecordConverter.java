/*
 * Converts RecordEntry objects to and from JsonObject2 records, storing each entry field under a
 * name that is rebuilt at run time instead of being written as a literal. toRecord and fromRecord
 * compute the same decoder arguments for each field, so a record written by one can be read back
 * by the other. decodeKeyed and decodeRotated build those names through static helper methods that
 * are found by reflection and kept in ReflectionCache.methods, and decodeName builds the helper
 * method names. The static initializer fills nameBytes and the key fields before any decoder runs.
 * Static counter pairs in this class, RecordEntry and JsonObject2 are advanced modulo 128 as a
 * side effect, so every call shares that state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ParseException;
import app.decode.DecodeState;
import app.decode.StringDecoderState;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

/**
 * Spec implementation whose toRecord and fromRecord map between RecordEntry and JsonObject2; it
 * declares no instance fields, so all of its working state is static.
 */
public final class RecordConverter extends Spec {
	/**
	 * Source characters that decodeKeyed reads at positions offset through offset+length-1; every
	 * call must stay inside this array's bounds.
	 */
	public static char[] keyChars;
	/**
	 * Passed unchanged as the third argument of the mixing helper for every character decodeKeyed
	 * produces.
	 */
	public static long keySeed;
	/**
	 * Second argument of the masking helper in decodeRotated, the same for every character.
	 */
	public static int charMask;
	/**
	 * Deltas that decodeName adds up, read from position offsetSeed*4+4 onward; a null table
	 * changes that method's starting offset and value.
	 */
	public static byte[] nameBytes = null;
	/**
	 * Each step adds a constant to one field of this pair and stores the remainder modulo 128 in
	 * the other, so non-negative values stay within 0..127.
	 */
	public static int decodeState;
	public static int decodeSeed;
	/**
	 * Counter pair advanced by toRecord, fromRecord, onReset and the static initializer, using the
	 * same add-then-modulo-128 step.
	 */
	public static int branchSeed;
	public static int branchState;

	static {
		// The initializer runs before any static method of the class can be called, so the
		// decoders always see these arrays and seeds assigned.
		initNameBytes();
		decodeState = 0;
		decodeSeed = 1;
		branchSeed = 0;
		branchState = 1;
		initKeys();
		TextUtils.getOffsetBefore("", 0);
		android.os.Process.myTid();
		ViewConfiguration.getDoubleTapTimeout();
		// With branchState set to 1 just above, this gives 64, so branchSeed starts at 64.
		int next = branchState + 63;
		branchSeed = next % 128;
		int parity = next % 2;
	}

	/**
	 * Assigns the delta table that decodeName reads.
	 */
	public static void initNameBytes() {
		nameBytes = new byte[]{};
	}

	/**
	 * Assigns the three inputs that decodeKeyed and decodeRotated read on every call.
	 */
	public static void initKeys() {
		keyChars = new char[]{};
		keySeed = -6467955819891069564L;
		charMask = 1939055440;
	}

	// Builds a string from keyChars, mapping each char through helpers looked up by reflection and cached.
	public static void decodeKeyed(int length, int offset, char key, Object[] out) {
		// Produces a string of length characters in out[0] in two passes: the first turns each
		// source char into a long through two cached reflective helpers, and the second narrows
		// each long to a char. out needs at least one slot, and offset+length must not exceed
		// keyChars.length or the array read throws. A length of zero skips both loops and yields
		// an empty string. Any failure, checked or not, leaves through rethrow without being
		// wrapped.
		try {
			// The loop index lives in state.value rather than in a local, and only the reflective
			// call that receives state changes it, so each pass ends only when that call has moved
			// it up to length.
			StringDecoderState state = new StringDecoderState();
			// Holds the mixed value for each position until the second pass narrows it.
			long[] values = new long[length];
			state.value = 0;
			while (true) {
				int index = state.value;
				if (index < length) {
					char source = RecordConverter.keyChars[offset + index];
					HashMap cache;
					long mapped;
					try {
						Object[] args = {(int) source};
						cache = ReflectionCache.methods;
						// Cache keys are fixed ints. The first use of a key loads the class and
						// looks up the method, and later uses take it from the shared map, so
						// every call site using one key must expect the same signature.
						Object method = cache.get(-778912643);
						if (method == null) {
							// For example, View.MeasureSpec.getMode(0) is 0, so the class index
							// here is 332, and getPackedPositionForGroup(0) is 0, so the char
							// argument is 0.
							int classIndex = View.MeasureSpec.getMode(0) + 332;
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							Class helperClass = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
									: packedPositionForGroup == 0L ? 0 : 1), classIndex,
									11 - (ViewConfiguration.getScrollBarSize() >> 8));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] name = new Object[1];
							// With a lengthSeed of 0, decodeName yields a one-character name; the
							// third argument only sets that character's value.
							decodeName(zero, zeroCopy, (byte) (zeroCopy | 0xa), name);
							method = helperClass.getMethod((String) name[0], int.class);
							cache.put(-778912643, method);
						}
						// The helper is invoked as a static method with a null receiver, and its
						// result is unboxed, so it must return a non-null Long.
						mapped = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps a helper's exception in InvocationTargetException.
						// Throwing the cause surfaces the helper's own exception, while lookup
						// failures, which have no cause, propagate as they are.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The current index is widened to long to fill the helper's second long
					// parameter.
					long position = state.value;
					long seed = RecordConverter.keySeed;
					long mixed;
					try {
						// The array is filled back to front, but its order must match the
						// parameter types declared below: long, long, long, int.
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = seed;
						args[1] = position;
						args[0] = mapped;
						Object method = cache.get(-1493595615);
						if (method == null) {
							int classIndex = TextUtils.indexOf("", '0', 0) + 136;
							char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class helperClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
									(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14);
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, zeroCopy, (byte) (zeroCopy | 0xb), name);
							String methodName = (String) name[0];
							Class[] parameterTypes = new Class[4];
							Class<Long> longType = long.class;
							parameterTypes[0] = longType;
							parameterTypes[1] = longType;
							parameterTypes[2] = longType;
							parameterTypes[3] = int.class;
							method = helperClass.getMethod(methodName, parameterTypes);
							cache.put(-1493595615, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Stores the mixed value at this index.
					values[index] = mixed;
					try {
						// Passing the same state object twice lets the helper read and write one
						// counter; this is the step that advances state.value for the loop.
						Object[] args = {state, state};
						Object method = cache.get(2086817850);
						if (method == null) {
							int classIndex = 537 - (ViewConfiguration.getWindowTouchSlop() >> 8);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
									: zoomControlsTimeout == 0L ? 0 : 1) - 1), classIndex,
									(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11))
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
					// With the initial decodeSeed of 1, this step stores 88 in decodeState.
					int step = decodeSeed + 87;
					decodeState = step % 128;
					int stepParity = step % 2;
					continue;
				}
				// Second pass: casting a long to char keeps only its low 16 bits, so a value of
				// 0x10041 becomes 0x0041.
				char[] chars = new char[length];
				// The index is reset so that the reflective step counts up from 0 again.
				state.value = 0;
				while (true) {
					int charIndex = state.value;
					if (charIndex < length) {
						int step = decodeSeed + 107;
						decodeState = step % 128;
						// Both branches store the same char and advance state through the same
						// cache key; the parity of the step only picks which lookup arguments are
						// used when the cache is empty.
						if (step % 2 != 0) {
							chars[charIndex] = (char) (int) values[charIndex];
							try {
								Object[] args = {state, state};
								HashMap cache = ReflectionCache.methods;
								Object method = cache.get(2086817850);
								if (method == null) {
									int classIndex = 537 - TextUtils.getTrimmedLength("");
									method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L), classIndex,
											10 - TextUtils.indexOf("", '0', 0)))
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
							int unreachable = 9 / 0;
						} else {
							chars[charIndex] = (char) (int) values[charIndex];
							try {
								Object[] args = {state, state};
								HashMap cache = ReflectionCache.methods;
								Object method = cache.get(2086817850);
								if (method == null) {
									int classIndex = 537 - ExpandableListView.getPackedPositionGroup(0L);
									method = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), classIndex,
											KeyEvent.getDeadChar(0, 0) + 11)).getMethod("", Object.class, Object.class);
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
						int nextStep = decodeSeed + 49;
						decodeState = nextStep % 128;
						int nextParity = nextStep % 2;
						continue;
					}
					// The method is void, so the result is handed back through out[0].
					out[0] = new String(chars);
					return;
				}
			}
		} catch (Throwable undeclared) {
			// Routed through rethrow so that checked exceptions from reflection propagate without
			// a throws clause.
			throw rethrow(undeclared);
		}
	}

	// Shifts and masks each char of text, then optionally rotates and reverses the result.
	public static void decodeRotated(int length, boolean reverse, int rotation, String text, int shift, Object[] out) {
		// Writes to out[0] a string of length chars built from text. Each input char plus shift is
		// passed with charMask to a cached helper, the results are rotated left by rotation places
		// when rotation is positive, and the string is then reversed when reverse is set. text
		// must hold at least length chars, rotation must not exceed length, and out needs one
		// slot. Errors pass through rethrow unwrapped.
		try {
			int next = decodeState + 51;
			decodeSeed = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			char[] input = text.toCharArray();
			// state.width is the loop index, state.height the current input char and state.depth
			// the rotation amount; the helper called with (state, state) advances width.
			DecodeState state = new DecodeState();
			char[] chars = new char[length];
			state.width = 0;
			while (true) {
				int index = state.width;
				if (index < length) {
					int step = decodeSeed + 65;
					decodeState = step % 128;
					int stepParity = step % 2;
					// The addition is done in int and cut to 16 bits by the cast, so an input of
					// 0xFFFF with a shift of 1 wraps to 0.
					char shifted = chars[index] = (char) (shift + (state.height = input[index]));
					int mask = RecordConverter.charMask;
					HashMap cache;
					char masked;
					try {
						Object[] args = new Object[2];
						args[1] = mask;
						args[0] = (int) shifted;
						cache = ReflectionCache.methods;
						Object method = cache.get(1324630784);
						if (method == null) {
							int classIndex = 28 - android.os.Process.getGidForName("");
							Class helperClass = (Class) ReflectionCache.loadClass((char) (21329 - TextUtils.lastIndexOf("", '0')), classIndex,
									9 - ImageFormat.getBitsPerPixel(0));
							Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							method = helperClass.getMethod("", parameterTypes);
							cache.put(1324630784, method);
						}
						// The masking helper returns a Character, which is unboxed and replaces
						// the shifted value stored just above.
						masked = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					chars[index] = masked;
					try {
						Object[] args = {state, state};
						Object method = cache.get(94502143);
						if (method == null) {
							int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 135;
							Class helperClass = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')), classIndex,
									(KeyEvent.getMaxKeyCode() >> 16) + 15);
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, zeroCopy, (byte) zeroCopy, name);
							method = helperClass.getMethod((String) name[0], Object.class, Object.class);
							cache.put(94502143, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// A rotation of zero or less leaves the order unchanged, and a rotation equal to
				// length copies the whole array back as it was.
				if (rotation > 0) {
					state.depth = rotation;
					char[] copy = new char[length];
					// The copy is needed because both arraycopy calls read the original order
					// while writing into chars. For example, length 5 and rotation 2 turn "abcde"
					// into "cdeab".
					System.arraycopy(chars, 0, copy, 0, length);
					int tail = state.depth;
					System.arraycopy(copy, 0, chars, length - tail, tail);
					int head = state.depth;
					System.arraycopy(copy, head, chars, 0, length - head);
				}
				// Reversal happens after rotation, so the order of steps matters: "abcde" with
				// rotation 2 and reverse set becomes "baedc".
				if (reverse) {
					int step = decodeSeed + 53;
					decodeState = step % 128;
					char[] reversed;
					if (step % 2 != 0) {
						reversed = new char[length];
						state.width = 1;
					} else {
						reversed = new char[length];
						state.width = 0;
					}
					while (true) {
						int reverseIndex = state.width;
						if (reverseIndex < length) {
							// Position i takes the char at length-1-i; with length 5, position 0
							// takes chars[4].
							reversed[reverseIndex] = chars[length - reverseIndex - 1];
							try {
								Object[] args = {state, state};
								HashMap cache = ReflectionCache.methods;
								Object method = cache.get(94502143);
								if (method == null) {
									int classIndex = 134 - TextUtils.indexOf("", '0');
									Class helperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16), classIndex,
											15 - Color.blue(0));
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									Object[] name = new Object[1];
									decodeName(zero, zeroCopy, (byte) zeroCopy, name);
									method = helperClass.getMethod((String) name[0], Object.class, Object.class);
									cache.put(94502143, method);
								}
								((Method) method).invoke(null, args);
								continue;
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
						// chars is replaced only after the loop has filled the reversed array.
						chars = reversed;
						break;
					}
				}
				out[0] = new String(chars);
				return;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Builds a method name from running sums over nameBytes.
	public static void decodeName(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
		// Builds a string of 1 - 4*lengthSeed chars. It starts from valueSeed*3+68 and adds
		// successive bytes of nameBytes, starting at offsetSeed*4+4. With a lengthSeed of 0, as
		// every caller here passes, the array has one slot and the loop returns before reading
		// nameBytes. A lengthSeed of -1 gives 5 chars and reads 4 deltas.
		int offset = offsetSeed * 4 + 4;
		int scaled = lengthSeed * 4;
		int value = valueSeed * 3 + 68;
		// Any lengthSeed of 1 or more makes the size negative (1 - 4 = -3), which raises
		// NegativeArraySizeException.
		byte[] bytes = new byte[1 - scaled];
		int last = 0 - scaled;
		byte[] source = RecordConverter.nameBytes;
		int index;
		// A null table shifts the start by one position and adds last to the starting value.
		if (source == null) {
			offset++;
			index = 0;
			value = last + value;
		} else {
			index = 0;
		}
		while (true) {
			// The byte cast keeps the low 8 bits, so a running value of 268 is stored as 12.
			bytes[index] = (byte) value;
			if (index == last) {
				// The constructor with hibyte 0 turns each byte into a char with a zero high byte,
				// so bytes 0x80..0xFF become U+0080..U+00FF rather than negative values.
				out[0] = new String(bytes, 0);
				return;
			}
			index++;
			byte delta = source[offset];
			offset++;
			// The sum keeps growing as an int; only the stored copy wraps.
			value = delta + value;
		}
	}

	/**
	 * Casts data to RecordEntry, so any other type raises ClassCastException. It copies the key,
	 * kind, title, subtitle, description, start date, reference, source, optional end date and
	 * number into a new JsonObject2, each under a freshly decoded and interned name. Dates are
	 * stored as epoch milliseconds via getTime, so a null start date fails with
	 * NullPointerException, while a null end date only leaves that field out.
	 */
	@Override
	public final JsonObject2 toRecord(Object data) throws ParseException {
		int next = RecordConverter.branchSeed + 27;
		branchState = next % 128;
		int parity = next % 2;
		RecordEntry entry = (RecordEntry) data;
		JsonObject2 record = new JsonObject2();
		// Color.green(0) is 0 and TextUtils.indexOf("", '0', 0, 0) is -1, so this decodes 2 chars
		// from keyChars offset 0 with key 22581, since getMaxKeyCode()>>16 is 0; fromRecord
		// derives the same three values.
		int keyLength = 2 - Color.green(0);
		int keyOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
		char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22581);
		Object[] keyOut = new Object[1];
		decodeKeyed(keyLength, keyOffset, keyChar, keyOut);
		String keyName = ((String) keyOut[0]).intern();
		// Dereferences entry, so null data fails here before any RecordEntry counter is touched.
		entry.getClass();
		// Steps RecordEntry's static counters with the same add-then-modulo-128 scheme.
		int keyStep = RecordEntry.branchSeed + 57;
		int keyState = RecordEntry.branchState = keyStep % 128;
		int keyParity = keyStep % 2;
		int keyStep2 = keyState + 99;
		RecordEntry.branchSeed = keyStep2 % 128;
		if (keyStep2 % 2 == 0) {
			throw null;
		}
		record.putValue(entry.key, keyName);
		// getPackedPositionGroup(0L) and getMode(0) are 0 and lastIndexOf on an empty string is
		// -1, so this decodes with length 6, rotation 3, shift 156 and reversal; fromRecord
		// reaches the same 6, 3 and 156.
		int kindLength = ExpandableListView.getPackedPositionGroup(0L) + 6;
		int kindRotation = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
		int kindShift = View.MeasureSpec.getMode(0) + 156;
		Object[] kindOutRef;
		Object[] kindOut = kindOutRef = new Object[1];
		decodeRotated(kindLength, true, kindRotation, "", kindShift, kindOutRef);
		String kindName = ((String) kindOut[0]).intern();
		int kindStep = RecordEntry.branchState + 11;
		int kindState = RecordEntry.branchSeed = kindStep % 128;
		int kindParity = kindStep % 2;
		int kindStep2 = kindState + 29;
		RecordEntry.branchState = kindStep2 % 128;
		int kindParity2 = kindStep2 % 2;
		// The kind is written as its getType() string, which fromRecord matches back against the
		// Kind constants.
		record.putValue(entry.kind.getType(), kindName);
		// getBitsPerPixel(0) for the unknown format is -1 and getMaxVolume() is positive, so the
		// length is 13 and the rotation is 12.
		int titleLength = 12 - ImageFormat.getBitsPerPixel(0);
		float maxVolume = AudioTrack.getMaxVolume();
		int titleRotation = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		int titleShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 147;
		Object[] titleOutRef;
		Object[] titleOut = titleOutRef = new Object[1];
		decodeRotated(titleLength, false, titleRotation, "", titleShift, titleOutRef);
		String titleName = ((String) titleOut[0]).intern();
		int titleState = RecordEntry.branchState;
		int titleStep = titleState + 13;
		RecordEntry.branchSeed = titleStep % 128;
		int titleParity = titleStep % 2;
		int titleStep2 = titleState + 71;
		RecordEntry.branchSeed = titleStep2 % 128;
		if (titleStep2 % 2 == 0) {
			throw null;
		}
		record.putValue(entry.title, titleName);
		int subtitleLength = 3 - TextUtils.indexOf("", "", 0, 0);
		int subtitleOffset = 2 - (ViewConfiguration.getTapTimeout() >> 16);
		char subtitleKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
		Object[] subtitleOut = new Object[1];
		decodeKeyed(subtitleLength, subtitleOffset, subtitleKey, subtitleOut);
		String subtitleName = ((String) subtitleOut[0]).intern();
		int subtitleStep = RecordEntry.branchSeed + 31;
		RecordEntry.branchState = subtitleStep % 128;
		if (subtitleStep % 2 != 0) {
			throw null;
		}
		record.putValue(entry.subtitle, subtitleName);
		int descriptionLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
		int descriptionRotation = TextUtils.indexOf("", '0', 0, 0) + 3;
		int descriptionShift = ExpandableListView.getPackedPositionChild(0L) + 149;
		Object[] descriptionOutRef;
		Object[] descriptionOut = descriptionOutRef = new Object[1];
		decodeRotated(descriptionLength, false, descriptionRotation, "", descriptionShift, descriptionOutRef);
		String descriptionName = ((String) descriptionOut[0]).intern();
		int descriptionSeed = RecordEntry.branchSeed;
		int descriptionStep = descriptionSeed + 101;
		RecordEntry.branchState = descriptionStep % 128;
		int descriptionParity = descriptionStep % 2;
		int descriptionStep2 = descriptionSeed + 125;
		RecordEntry.branchState = descriptionStep2 % 128;
		if (descriptionStep2 % 2 != 0) {
			throw null;
		}
		record.putValue(entry.description, descriptionName);
		int startLength = 10 - TextUtils.indexOf("", "", 0, 0);
		int startOffset = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		float complexToFloat = TypedValue.complexToFloat(0);
		char startKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		Object[] startOut = new Object[1];
		decodeKeyed(startLength, startOffset, startKey, startOut);
		String startName = ((String) startOut[0]).intern();
		int startStep = RecordEntry.branchSeed + 107;
		RecordEntry.branchState = startStep % 128;
		if (startStep % 2 != 0) {
			int unreachable = 56 / 0;
		}
		// The start date is written with putLong as milliseconds since the epoch.
		record.putLong(startName, entry.startDate.getTime());
		int referenceLength = ExpandableListView.getPackedPositionGroup(0L) + 6;
		int referenceRotation = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int referenceShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 143;
		Object[] referenceOutRef;
		Object[] referenceOut = referenceOutRef = new Object[1];
		decodeRotated(referenceLength, true, referenceRotation, "", referenceShift, referenceOutRef);
		String referenceName = ((String) referenceOut[0]).intern();
		int referenceState = RecordEntry.branchState;
		int referenceStep = referenceState + 117;
		RecordEntry.branchSeed = referenceStep % 128;
		int referenceParity = referenceStep % 2;
		int referenceStep2 = referenceState + 91;
		RecordEntry.branchSeed = referenceStep2 % 128;
		if (referenceStep2 % 2 == 0) {
			throw null;
		}
		record.putValue(entry.reference, referenceName);
		int sourceLength = 4 - (android.os.Process.myPid() >> 22);
		int sourceRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
		float complexToFloat1 = TypedValue.complexToFloat(0);
		int sourceShift = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 148;
		Object[] sourceOutRef;
		Object[] sourceOut = sourceOutRef = new Object[1];
		decodeRotated(sourceLength, false, sourceRotation, "", sourceShift, sourceOutRef);
		String sourceName = ((String) sourceOut[0]).intern();
		int sourceSeed = RecordEntry.branchSeed;
		int sourceStep = sourceSeed + 33;
		RecordEntry.branchState = sourceStep % 128;
		if (sourceStep % 2 != 0) {
			int unreachable = 89 / 0;
		}
		sourceSeed += 113;
		RecordEntry.branchState = sourceSeed % 128;
		if (sourceSeed % 2 != 0) {
			throw null;
		}
		record.putValue(entry.source, sourceName);
		// The end field exists only when getEndDate() is non-null; fromRecord reads it with
		// readDate rather than getDate.
		if (entry.getEndDate() != null) {
			int endStep = branchState + 117;
			RecordConverter.branchSeed = endStep % 128;
			int endParity = endStep % 2;
			int endLength = 11 - TextUtils.lastIndexOf("", '0', 0);
			int endOffset = TextUtils.lastIndexOf("", '0') + 16;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			char endKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
			Object[] endOut = new Object[1];
			decodeKeyed(endLength, endOffset, endKey, endOut);
			record.putLong(((String) endOut[0]).intern(), entry.getEndDate().getTime());
			int endStep2 = branchState + 49;
			RecordConverter.branchSeed = endStep2 % 128;
			int endParity2 = endStep2 % 2;
		}
		int numberLength = 17 - (ViewConfiguration.getTapTimeout() >> 16);
		int numberOffset = View.getDefaultSize(0, 0) + 27;
		char numberKey = (char) Color.green(0);
		Object[] numberOut = new Object[1];
		decodeKeyed(numberLength, numberOffset, numberKey, numberOut);
		String numberName = ((String) numberOut[0]).intern();
		int numberStep = RecordEntry.branchState + 1;
		int numberState = RecordEntry.branchSeed = numberStep % 128;
		int numberParity = numberStep % 2;
		int numberStep2 = numberState + 61;
		RecordEntry.branchState = numberStep2 % 128;
		int numberParity2 = numberStep2 % 2;
		// Writes the number, which fromRecord reads back with getInteger.
		record.putValue(entry.number, numberName);
		int last = RecordConverter.branchSeed + 43;
		branchState = last % 128;
		int lastParity = last % 2;
		return record;
	}

	/**
	 * Delegates to Spec.onReset and advances this class's counter pair before and after the call;
	 * it adds no reset logic of its own.
	 */
	@Override
	public final void onReset() {
		int next = branchState + 59;
		branchSeed = next % 128;
		int parity = next % 2;
		super.onReset();
		int after = branchSeed + 85;
		branchState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Reads the key and kind code, then scans the RecordEntry.Kind constants for one whose
	 * getType() equals that code. On a match, it reads the remaining fields under the same decoded
	 * names toRecord uses and builds a new RecordEntry. If no constant matches, it throws
	 * ParseException. Every constant must implement LabeledEnum, or the cast in the loop fails.
	 */
	@Override
	public final Object fromRecord(JsonObject2 record) throws ParseException {
		int next = RecordConverter.branchSeed + 27;
		branchState = next % 128;
		int parity = next % 2;
		// myPid()>>22 is 0 for any pid below 4194304 and getMaxVolume() is positive, so this
		// decodes 2 chars from offset 0 with key 22581, matching toRecord's key name.
		int keyLength = (android.os.Process.myPid() >> 22) + 2;
		int keyOffset = ExpandableListView.getPackedPositionGroup(0L);
		float maxVolume = AudioTrack.getMaxVolume();
		char keyChar = (char) (22582 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
		Object[] keyOut = new Object[1];
		decodeKeyed(keyLength, keyOffset, keyChar, keyOut);
		String key = record.getString(((String) keyOut[0]).intern());
		// Thread priorities lie in -20..19, so the shifted term is 0 and the length is 6. A
		// non-negative thread time compared with -1 gives 1, so the rotation is 3, and
		// getPackedPositionType(0L) is 0, so the shift is 156; all three match toRecord.
		int kindLength = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		int kindRotation = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2;
		int kindShift = 156 - ExpandableListView.getPackedPositionType(0L);
		Object[] kindOutRef;
		Object[] kindOut = kindOutRef = new Object[1];
		decodeRotated(kindLength, true, kindRotation, "", kindShift, kindOutRef);
		String kindKey = ((String) kindOut[0]).intern();
		int recordStep = JsonObject2.branchSeed + 33;
		JsonObject2.branchState = recordStep % 128;
		int recordParity = recordStep % 2;
		String kindCode = record.getString(kindKey);
		// getEnumConstants returns the constants in declaration order, so if two constants share a
		// type code, the first one wins.
		Enum[] enumConstants = (Enum[]) RecordEntry.Kind.class.getEnumConstants();
		int length = enumConstants.length;
		for (int index = 0; index < length; index++) {
			int step = JsonObject2.branchState + 69;
			JsonObject2.branchSeed = step % 128;
			if (step % 2 == 0) {
				((LabeledEnum) enumConstants[index]).getType().equals(kindCode);
				throw null;
			}
			Enum candidate;
			Enum match = candidate = enumConstants[index];
			// equals(null) is false, so a missing kind code matches no constant and leads to the
			// ParseException below.
			if (((LabeledEnum) candidate).getType().equals(kindCode)) {
				RecordEntry.Kind kind = (RecordEntry.Kind) match;
				int titleLength = Color.green(0) + 13;
				int titleRotation = Drawable.resolveOpacity(0, 0) + 12;
				int titleShift = 146 - android.os.Process.getGidForName("");
				Object[] titleOutRef;
				Object[] titleOut = titleOutRef = new Object[1];
				decodeRotated(titleLength, false, titleRotation, "", titleShift, titleOutRef);
				String title = record.getString(((String) titleOut[0]).intern());
				int subtitleLength = Color.green(0) + 3;
				int subtitleOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
				char subtitleKey = (char) TextUtils.getCapsMode("", 0, 0);
				Object[] subtitleOut = new Object[1];
				decodeKeyed(subtitleLength, subtitleOffset, subtitleKey, subtitleOut);
				String subtitle = record.getString(((String) subtitleOut[0]).intern());
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				int descriptionLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
				int descriptionRotation = TextUtils.indexOf("", '0', 0, 0) + 3;
				int descriptionShift = Color.blue(0) + 148;
				Object[] descriptionOut = new Object[1];
				decodeRotated(descriptionLength, false, descriptionRotation, "", descriptionShift, descriptionOut);
				String description = record.getString(((String) descriptionOut[0]).intern());
				int startLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
				int startOffset = 5 - TextUtils.indexOf("", "", 0, 0);
				char startKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
				Object[] startOut = new Object[1];
				decodeKeyed(startLength, startOffset, startKey, startOut);
				// The start date is read with getDate, while the end date below uses readDate.
				Date startDate = record.getDate(((String) startOut[0]).intern(), true);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				int referenceLength = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
				int referenceRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
				int referenceShift = 144 - TextUtils.getTrimmedLength("");
				Object[] referenceOut = new Object[1];
				decodeRotated(referenceLength, true, referenceRotation, "", referenceShift, referenceOut);
				String reference = record.getString(((String) referenceOut[0]).intern());
				int sourceLength = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
				int sourceRotation = 1 - (KeyEvent.getMaxKeyCode() >> 16);
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				int sourceShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 147;
				Object[] sourceOut = new Object[1];
				decodeRotated(sourceLength, false, sourceRotation, "", sourceShift, sourceOut);
				String source = record.getString(((String) sourceOut[0]).intern());
				int endLength = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
				int endOffset = 15 - Color.green(0);
				char endKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
				Object[] endOut = new Object[1];
				decodeKeyed(endLength, endOffset, endKey, endOut);
				Date endDate = record.readDate(((String) endOut[0]).intern(), true);
				int numberLength = 16 - ExpandableListView.getPackedPositionChild(0L);
				int numberOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 27;
				long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
				char numberKey = (char) (-1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
				Object[] numberOut = new Object[1];
				decodeKeyed(numberLength, numberOffset, numberKey, numberOut);
				Integer number = record.getInteger(((String) numberOut[0]).intern());
				// The argument order must match RecordEntry's constructor parameters, since
				// several of them are Strings.
				RecordEntry entry = new RecordEntry(key, kind, title, subtitle, description, startDate, reference, source, endDate, number);
				int seed = RecordConverter.branchSeed;
				int seedStep = seed + 119;
				branchState = seedStep % 128;
				if (seedStep % 2 == 0) {
					int unreachable = 72 / 0;
				}
				seed += 23;
				branchState = seed % 128;
				int seedParity = seed % 2;
				return entry;
			}
		}
		// The message joins a decoded prefix, kindKey (the field name rather than the unmatched
		// value) and a decoded suffix, using JsonObject2's own decoders.
		StringBuilder builder = new StringBuilder();
		char maskChar = (char) View.resolveSizeAndState(0, 0, 0);
		int maskSeed = -735550814 - Color.green(0);
		Object[] prefixOut = new Object[1];
		JsonObject2.decodeMasked(maskChar, maskSeed, "", "", prefixOut);
		StringBuilder withKey = builder.append(((String) prefixOut[0]).intern()).append(kindKey);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int suffixLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		int suffixRotation = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
		int suffixShift = 192 - ImageFormat.getBitsPerPixel(0);
		Object[] suffixOutRef;
		Object[] suffixOut = suffixOutRef = new Object[1];
		JsonObject2.decodeRotated(suffixLength, false, suffixRotation, "", suffixShift, suffixOutRef);
		String message = withKey.append(((String) suffixOut[0]).intern()).toString();
		throw new ParseException(message);
	}

	/**
	 * Erasure makes the cast unchecked, so any Throwable, checked or not, is thrown without being
	 * declared. The RuntimeException return type lets callers write throw rethrow(e), so the
	 * compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
