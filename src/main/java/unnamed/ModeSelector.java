/*
 * Chooses between the two entries of `modes` at most once per `ModeSelector`, by reading a
 * previously stored flavor number from SharedPreferences and deciding from the caller's flags and
 * the network kind whether to move to the entry at index 1. The shared `instance` carries the
 * result in `selected`, a `done` flag that makes later `applyMode` calls return at once, and an
 * optional `PendingSwitch` that records a move postponed until later. Preference file and key
 * names are built at run time by `decodeString`, which transforms characters through methods
 * looked up by reflection and cached in `ReflectionCache.methods`. Every accessor also advances
 * static counters modulo 128. `PendingSwitch` adds a ready/closed flag pair and its own byte and
 * character decoders.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.decode.CharDecoderState;
import app.decode.Glyph;
import app.decode.Shuffle;
import app.mode.AlternateMode;
import app.mode.BasicMode;
import app.mode.Mode;

public final class ModeSelector
{
	/**
	 * Assigned by `initKeys` during class initialisation. `decodeString` XORs it with a constant
	 * to key the shuffle, and passes it unchanged as the third argument of the per-character
	 * reflective call.
	 */
	public static long						charKey;
	public static long						longKey;
	/**
	 * Delta table read by `decodeBytes`. When `lengthBase` is 0, the output length is 1 and the
	 * table is never read.
	 */
	public static byte[]					table	= null;
	// Opaque-predicate state used by the decoding helpers
	public static int						cipherTick;
	public static int						cipherTock;
	// Opaque-predicate state used by the accessors
	public static int						tick;
	public static int						tock;
	/**
	 * Fixed-size two-element list. Index 0 holds `BasicMode(0)` and index 1 holds `AlternateMode`;
	 * `applyMode` treats index 1 as the mode to move to.
	 */
	public static final List<Mode>			modes;
	public static final ModeSelector		instance;
	/**
	 * Set at the end of `applyMode`, so every later call on the same object returns before
	 * touching preferences.
	 */
	public boolean							done;
	/**
	 * Mode whose flavor matched the stored value, or the index-1 mode once a switch has been
	 * applied.
	 */
	public Mode								selected;
	/**
	 * Deferred switch, created only when `connected` is true and `isWifi` is false. Reset to null
	 * whenever the switch is applied immediately.
	 */
	public PendingSwitch					pending;
	
	/**
	 * The table and keys are initialised before `instance` is built, so the decoders already have
	 * their inputs when the first caller arrives.
	 */
	static
	{
		initTable();
		cipherTick = 0;
		cipherTock = 1;
		tick = 0;
		ModeSelector.tock = 1;
		initKeys();
		TextUtils.indexOf("", "", 0, 0);
		modes = Arrays.asList(new Mode[] { new BasicMode(0), new AlternateMode() });
		ModeSelector selector = new ModeSelector();
		selector.done = false;
		selector.selected = null;
		selector.pending = null;
		instance = selector;
		int next = tick + 95;
		ModeSelector.tock = next % 128;
		int parity = next % 2;
	}
	
	/**
	 * Returns the single shared selector created in the static block. It also advances `tock` as a
	 * side effect.
	 */
	public static ModeSelector getInstance()
	{
		int current = ModeSelector.tick;
		int next = current + 23;
		ModeSelector.tock = next % 128;
		if (next % 2 == 0)
		{
			throw null;
		}
		current += 31;
		ModeSelector.tock = current % 128;
		int parity = current % 2;
		ModeSelector result = ModeSelector.instance;
		if (parity == 0)
		{
			int unreachable = 78 / 0;
		}
		return result;
	}
	
	/**
	 * Fixed key material. `decodeString` reads `charKey`, and the fallback branch of `applyMode`
	 * mixes `longKey` into each decoded value.
	 */
	public static void initKeys()
	{
		charKey = -8456591470125930383L;
		longKey = 8429993942346711531L;
	}
	
	/**
	 * Shuffles the input characters with a key derived from `charKey` and `seed`. Each character
	 * from index 4 onward is replaced with the result of a cached reflective method. The output
	 * string skips the first four characters, so a shuffled array of length 10 yields a
	 * 6-character string.
	 */
	public static void decodeString(String encoded, int seed, Object[] out)
	{
		try
		{
			int tickValue = cipherTick;
			int next = tickValue + 79;
			cipherTock = next % 128;
			int parity = next % 2;
			int second = tickValue + 15;
			cipherTock = second % 128;
			char[] chars;
			if (second % 2 == 0)
			{
				chars = encoded.toCharArray();
				int unreachable = 64 / 0;
			} else
			{
				chars = encoded.toCharArray();
			}
			Shuffle cursor = new Shuffle();
			char[] decoded = Shuffle.shuffleChars(ModeSelector.charKey ^ 0x2e64edbd22bf20d8L, chars, seed);
			// Starts after the four leading characters, which are used only as mixing partners and
			// are never replaced.
			cursor.index = 4;
			while (true)
			{
				int position = cursor.index;
				if (position < decoded.length)
				{
					int offset = cursor.offset = position - 4;
					// Pairs each character with one of the first four by `position % 4`. For
					// example, position 9 is XORed with `decoded[1]`.
					long mixed = decoded[position] ^ decoded[position % 4];
					long offsetValue = offset;
					long key = ModeSelector.charKey;
					HashMap cache;
					char charValue;
					try
					{
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = offsetValue;
						args[0] = mixed;
						cache = ReflectionCache.methods;
						// Cache lookup by a fixed integer id. On a miss, the class is loaded and
						// the method name is produced by `decodeBytes`; the result is stored, so
						// each later character reuses the same `Method`.
						Object method = cache.get(1380846581);
						if (method == null)
						{
							int classId = 516 - TextUtils.lastIndexOf("", '0', 0);
							Class holder = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), classId,
									(byte) KeyEvent.getModifierMetaStateMask() + 11);
							byte indexBase = (byte) -1;
							byte lengthBase = (byte) (indexBase + 1);
							Object[] nameOut = new Object[1];
							decodeBytes(indexBase, lengthBase, (byte) lengthBase, nameOut);
							String name = (String) nameOut[0];
							Class[] parameterTypes = new Class[3];
							Class<Long> longType = long.class;
							parameterTypes[0] = longType;
							parameterTypes[1] = longType;
							parameterTypes[2] = longType;
							method = holder.getMethod(name, parameterTypes);
							cache.put(1380846581, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e)
					{
						// Unwraps the cause of an invocation failure so the exception raised
						// inside the target method propagates, not the reflective wrapper.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					decoded[position] = charValue;
					try
					{
						// Both arguments are the cursor. The loop only ends when `cursor.index`
						// reaches the array length, and this call is the only step between
						// iterations that can move it forward.
						Object[] args = { cursor, cursor };
						Object method = cache.get(582913672);
						if (method == null)
						{
							int classId = Color.argb(0, 0, 0, 0) + 599;
							method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1), classId,
									(ViewConfiguration.getTouchSlop() >> 8) + 11))
									.getMethod("", Object.class, Object.class);
							cache.put(582913672, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
				// The offset 4 drops the leading characters used for mixing.
				out[0] = new String(decoded, 4, decoded.length - 4);
				return;
			}
		} catch (Throwable undeclared)
		{
			// Lets any checked `Throwable` escape a method that declares no `throws` clause.
			throw rethrowUnchecked(undeclared);
		}
	}
	
	public static void initTable()
	{
		table = new byte[] {};
	}
	
	/**
	 * Builds a string of length `1 - lengthBase * 4`. The first byte is `valueBase + 100`, or
	 * `length` minus that when `table` is null, and each later byte subtracts the next table
	 * entry. `new String(bytes, 0)` turns each byte into a character whose high byte is 0.
	 */
	public static void decodeBytes(byte indexBase, byte lengthBase, byte valueBase, Object[] out)
	{
		int length = 1 - lengthBase * 4;
		int value = valueBase + 100;
		int index = indexBase + 4;
		byte[] bytes = new byte[length];
		byte[] source = ModeSelector.table;
		int position;
		if (source == null)
		{
			value = length + -value;
			position = 0;
		} else
		{
			position = 0;
		}
		while (true)
		{
			bytes[position] = (byte) value;
			position++;
			index++;
			if (position == length)
			{
				out[0] = new String(bytes, 0);
				return;
			}
			// Reached only when `length` exceeds 1, so the table is consulted only for
			// multi-character results.
			value += -source[index];
		}
	}
	
	/**
	 * Returns the deferred switch recorded by `applyMode`, or null.
	 */
	public final PendingSwitch getPending()
	{
		int current = ModeSelector.tick;
		int next = current + 47;
		ModeSelector.tock = next % 128;
		int parity = next % 2;
		PendingSwitch result = this.pending;
		int second = current + 97;
		ModeSelector.tock = second % 128;
		if (second % 2 == 0)
		{
			throw null;
		}
		return result;
	}
	
	/**
	 * `commit()` is used on purpose, so the chosen flavor is written synchronously before `done`
	 * is set.
	 */
	@SuppressLint("ApplySharedPref")
	public final void applyMode(final Context context, final boolean connected, final boolean isWifi)
	{
		try
		{
			Color.rgb(0, 0, 0);
			// Makes the selection a one-time operation per object.
			if (done)
			{
				return;
			}
			Logger3.log();
			long threadTime = SystemClock.currentThreadTimeMillis();
			// Seed is the sign of the thread CPU time: -1, 0 or 1.
			int nameSeed = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
			Object[] prefsName = new Object[1];
			decodeString("",
					nameSeed, prefsName);
			// The decoded name is interned and opened with mode 0, which is private to the app.
			final SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
			// `Color.green(0)` is 0, so the seed is 1.
			int keySeed = 1 - Color.green(0);
			Object[] keyName = new Object[1];
			decodeString("",
					keySeed, keyName);
			int prevMode = prefs.getInt(((String) keyName[0]).intern(), -1);
			// A missing entry is treated as flavor 0.
			if (prevMode == -1)
			{
				Logger3.log();
				prevMode = 0;
			} else
			{
				Logger3.log();
			}
			// Cleared so that only a match found in this scan counts.
			selected = null;
			List<Mode> modeList = ModeSelector.modes;
			Iterator<Mode> iterator = modeList.iterator();
			// Scans every mode without breaking, so if two modes shared the stored flavor the
			// later one would win.
			while (true)
			{
				if (!iterator.hasNext())
				{
					// No mode matched the stored flavor. The branch builds an exception message
					// character by character and ends by throwing `RuntimeException`, so an
					// unknown stored value never reaches the switch logic.
					if (selected == null)
					{
						int seedValue = 12967 - (ViewConfiguration.getScrollBarSize() >> 8);
						int next = cipherTick + 95;
						cipherTock = next % 128;
						if (next % 2 == 0)
						{
							"".toCharArray();
							throw null;
						}
						char[] chars = "".toCharArray();
						// Shared cursor: the reflective calls read `seed` and `position` from it
						// and advance `position`.
						CharDecoderState cursor = new CharDecoderState();
						cursor.seed = seedValue;
						int length = chars.length;
						long[] values = new long[length];
						cursor.position = 0;
						while (true)
						{
							int position = cursor.position;
							if (position < chars.length)
							{
								int step = cipherTock + 11;
								cipherTick = step % 128;
								int parity = step % 2;
								char current = chars[position];
								HashMap cache;
								long longValue;
								try
								{
									Object[] args = new Object[3];
									args[2] = cursor;
									args[1] = cursor;
									args[0] = (int) current;
									cache = ReflectionCache.methods;
									Object method = cache.get(-1764744208);
									if (method == null)
									{
										int classId = 193 - TextUtils.indexOf("", '0');
										double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
										long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
										Class holder = (Class) ReflectionCache.loadClass((char) (degrees > 0.0 ? 1
												: degrees == 0.0 ? 0 : -1), classId,
												8 - (packedPosition < 0L ? -1
														: packedPosition == 0L ? 0 : 1));
										byte indexBase = (byte) -1;
										byte lengthBase = (byte) (indexBase + 1);
										Object[] nameOut = new Object[1];
										decodeBytes(indexBase, lengthBase, (byte) (lengthBase | 0xe), nameOut);
										method = holder.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
										cache.put(-1764744208, method);
									}
									longValue = (Long) ((Method) method).invoke(null, args);
								} catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
									{
										throw cause;
									}
									throw e;
								}
								// Each reflective result is unmasked with `longKey` XORed with a
								// constant before being stored.
								values[position] = longValue ^ (longKey ^ 0x88f30cf2e25968c0L);
								try
								{
									Object[] args = { cursor, cursor };
									Object method = cache.get(-845827854);
									if (method == null)
									{
										int classId = 67 - TextUtils.lastIndexOf("", '0');
										Class holder = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
												+ 11574), classId, (ViewConfiguration.getTouchSlop() >> 8) + 17);
										byte indexBase = (byte) -1;
										byte lengthBase = (byte) (indexBase + 1);
										Object[] nameOut = new Object[1];
										decodeBytes(indexBase, lengthBase, (byte) (lengthBase | 0xf), nameOut);
										method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
										cache.put(-845827854, method);
									}
									((Method) method).invoke(null, args);
									continue;
								} catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
									{
										throw cause;
									}
									throw e;
								}
							}
							// Second pass that narrows each long to a char. Only the low 16 bits
							// survive the cast.
							char[] result = new char[length];
							cursor.position = 0;
							int step = cipherTock + 109;
							cipherTick = step % 128;
							int parity = step % 2;
							while (true)
							{
								int index = cursor.position;
								if (index >= chars.length)
								{
									// The loop's only normal exit is this throw, once every
									// character has been filled in.
									String message = CharStrings.fromChars(result);
									throw new RuntimeException(message);
								}
								result[index] = (char) (int) values[index];
								try
								{
									Object[] args = { cursor, cursor };
									HashMap cache = ReflectionCache.methods;
									Object method = cache.get(-845827854);
									if (method == null)
									{
										int classId = 68 - TextUtils.indexOf("", "", 0, 0);
										Class holder = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
												>> 24) + 11573), classId,
												17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
										byte indexBase = (byte) -1;
										byte lengthBase = (byte) (indexBase + 1);
										Object[] nameOut = new Object[1];
										decodeBytes(indexBase, lengthBase, (byte) (lengthBase | 0xf), nameOut);
										method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
										cache.put(-845827854, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
									{
										throw cause;
									}
									throw e;
								}
							}
						}
					}
					final Mode ideal = (Mode) ListAccess.get(modeList, 1);
					// If the stored mode already has the target's flavor, nothing changes and
					// `pending` keeps its previous value.
					if (selected.getFlavor() == ideal.getFlavor())
					{
						int next = tick + 59;
						ModeSelector.tock = next % 128;
						int parity = next % 2;
						Logger3.log();
					} else
					{
						Logger3.log();
						// Wi-Fi takes priority over the other flags: the switch is applied and
						// persisted immediately, and any pending switch is dropped.
						if (isWifi)
						{
							Logger3.log();
							selected = ideal;
							SharedPreferences.Editor editor = prefs.edit();
							// `Color.argb(0, 0, 0, 0)` is 0, so the seed is 1, the same key seed
							// used when reading.
							int saveSeed = Color.argb(0, 0, 0, 0) + 1;
							Object[] saveKey = new Object[1];
							decodeString("",
									saveSeed, saveKey);
							editor.putInt(((String) saveKey[0]).intern(), selected.getFlavor()).commit();
							pending = null;
						} else if (connected)
						{
							Logger3.log();
							pending = new PendingSwitch(this, ideal);
						} else if (NetworkState.getKind(context) == NetworkKind.UNMETERED)
						{
							Logger3.log();
							selected = ideal;
							SharedPreferences.Editor editor = prefs.edit();
							float minVolume = AudioTrack.getMinVolume();
							// `AudioTrack.getMinVolume()` returns 0.0, so the seed evaluates to 1,
							// matching the read key.
							int saveSeed = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
							Object[] saveKey = new Object[1];
							decodeString("",
									saveSeed, saveKey);
							editor.putInt(((String) saveKey[0]).intern(), selected.getFlavor()).commit();
							pending = null;
						} else
						{
							Logger3.log();
						}
					}
					// Set only after a mode has been resolved. An exception thrown earlier leaves
					// `done` false, so a later call retries.
					done = true;
					return;
				}
				final Mode candidate = iterator.next();
				// Flavors are compared as plain ints against the stored preference value.
				if (candidate.getFlavor() == prevMode)
				{
					int next = ModeSelector.tock + 57;
					tick = next % 128;
					if (next % 2 != 0)
					{
						selected = candidate;
						throw null;
					}
					selected = candidate;
				}
			}
		} catch (Throwable undeclared)
		{
			throw rethrowUnchecked(undeclared);
		}
	}
	
	/**
	 * Returns the mode chosen by `applyMode`, or null before it has run.
	 */
	public final Mode getSelected()
	{
		int next = tick + 115;
		ModeSelector.tock = next % 128;
		if (next % 2 == 0)
		{
			throw null;
		}
		return selected;
	}
	
	/**
	 * The cast to the type parameter is erased, so the original throwable is rethrown unchanged.
	 * The `RuntimeException` return type lets callers write `throw rethrowUnchecked(...)`.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}
	
	/**
	 * Holds the target mode and owning selector for a switch deferred by `applyMode`. The instance
	 * flags `ready` and `closed` are managed by `advance`, and the static members provide a
	 * separate character decoder keyed by `countKey`, `stepKey` and `positionKey`.
	 */
	public static final class PendingSwitch
	{
		public static int				positionKey;
		public static int				countKey;
		public static int				stepKey;
		public static byte[]			data;
		public static byte[]			nameTable	= null;
		public static int				stepIn;
		public static int				stepOut;
		public static int				callIn;
		public static int				callOut;
		public boolean					ready		= false;
		public boolean					closed		= false;
		public final ModeSelector		owner;
		public final Mode				target;
		
		static
		{
			// `nameTable` is set first, so `unpackBytes` has its table before any decoding runs.
			initLookup();
			stepIn = 0;
			stepOut = 1;
			PendingSwitch.callIn = 0;
			callOut = 1;
			initData();
			Color.green(0);
			CdmaCellLocation.convertQuartSecToDecDegrees(0);
			SystemClock.uptimeMillis();
			View.MeasureSpec.getSize(0);
			ViewConfiguration.getLongPressTimeout();
			int next = PendingSwitch.callIn + 61;
			callOut = next % 128;
			if (next % 2 == 0)
			{
				throw null;
			}
		}
		
		/**
		 * Both references are final, so a pending switch always points at the selector and mode it
		 * was created for.
		 */
		public PendingSwitch(final ModeSelector owner, final Mode targetMode)
		{
			this.owner = owner;
			target = targetMode;
		}
		
		/**
		 * Assigns an empty `data` table and the three fixed int keys used by `decodeChars`.
		 */
		public static void initData()
		{
			data = new byte[] {};
			countKey = -435280713;
			stepKey = -58516712;
			positionKey = 1843761932;
		}
		
		public static void initLookup()
		{
			nameTable = new byte[] {};
		}
		
		/**
		 * Gets a character count from a reflective call on `countSeed` and `countKey`. A count of
		 * -1 switches to reading the count and start position from `data`. It then emits the first
		 * character through another reflective call and derives each following character from the
		 * previous one plus a masked table byte. A count of 0 or less yields an empty string.
		 */
		public static void decodeChars(short shift, int step, byte mask, int positionSeed, int countSeed, Object[] out)
		{
			try
			{
				Glyph cursor = new Glyph();
				StringBuilder builder = new StringBuilder();
				int countKeyValue = PendingSwitch.countKey;
				int count;
				try
				{
					Object[] args = new Object[2];
					args[1] = countKeyValue;
					args[0] = countSeed;
					HashMap cache = ReflectionCache.methods;
					Object method = cache.get(-1949927205);
					if (method == null)
					{
						int classId = 59 - TextUtils.getTrimmedLength("");
						Class holder = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), classId, 9 - Color.red(0));
						byte lengthBase = (byte) 0;
						byte valueBase = (byte) (lengthBase + 1);
						Object[] nameOut = new Object[1];
						unpackBytes((byte) -valueBase, lengthBase, valueBase, nameOut);
						String name = (String) nameOut[0];
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = holder.getMethod(name, parameterTypes);
						cache.put(-1949927205, method);
					}
					count = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				int restored;
				// -1 is the only value that selects the table-driven path.
				if (count == -1)
				{
					restored = 1;
				} else
				{
					restored = 0;
				}
				if (restored != 0)
				{
					byte[] bytes = PendingSwitch.data;
					if (bytes != null)
					{
						int next = stepOut + 49;
						stepIn = next % 128;
						int length;
						byte[] copy;
						if (next % 2 != 0)
						{
							length = bytes.length;
							copy = new byte[length];
						} else
						{
							length = bytes.length;
							copy = new byte[length];
						}
						// Each byte is mapped through a cached reflective `int` to `byte` method
						// into a fresh copy, leaving `data` itself unchanged.
						for (int index = 0; index < length; index++)
						{
							byte value = bytes[index];
							byte byteValue;
							try
							{
								Object[] args = { (int) value };
								HashMap cache = ReflectionCache.methods;
								Object method = cache.get(-1100668545);
								if (method == null)
								{
									float scrollFriction = ViewConfiguration.getScrollFriction();
									int classId = 354 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
									float complexToFloat = TypedValue.complexToFloat(0);
									Class holder = (Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
											: complexToFloat == 0.0F ? 0 : -1), classId,
											11 - TextUtils.getOffsetBefore("", 0));
									byte lengthBase = (byte) 0;
									byte valueBase = (byte) lengthBase;
									Object[] nameOut = new Object[1];
									unpackBytes((byte) (valueBase - 1), lengthBase, valueBase, nameOut);
									method = holder.getMethod((String) nameOut[0], int.class);
									cache.put(-1100668545, method);
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							copy[index] = byteValue;
						}
						int after = stepOut + 85;
						stepIn = after % 128;
						int parity = after % 2;
						bytes = copy;
					}
					// Fails fast when no data table is present
					bytes.getClass();
					byte[] source = PendingSwitch.data;
					int positionKeyValue = PendingSwitch.positionKey;
					int tableIndex;
					try
					{
						Object[] args = new Object[2];
						args[1] = positionKeyValue;
						args[0] = positionSeed;
						HashMap cache = ReflectionCache.methods;
						Object method = cache.get(-1949927205);
						if (method == null)
						{
							float maxVolume = AudioTrack.getMaxVolume();
							int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58;
							Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), classId,
									9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
							byte lengthBase = (byte) 0;
							byte valueBase = (byte) (lengthBase + 1);
							Object[] nameOut = new Object[1];
							unpackBytes((byte) -valueBase, lengthBase, valueBase, nameOut);
							String name = (String) nameOut[0];
							Class[] parameterTypes = new Class[2];
							parameterTypes[1] = parameterTypes[0] = int.class;
							method = holder.getMethod(name, parameterTypes);
							cache.put(-1949927205, method);
						}
						tableIndex = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					// The long XOR keeps only the low bits after the casts, so the count is a
					// signed byte in the range -128 to 127.
					count = (byte) ((byte) (int) (source[tableIndex] ^ 0xf6247070e60e24ddL)
							+ (int) (PendingSwitch.countKey ^ 0xf6247070e60e24ddL));
				}
				if (count > 0)
				{
					int next = stepOut + 7;
					int state = stepIn = next % 128;
					int parity = next % 2;
					// Start index into `data`. The table-driven path adds 1 more.
					int start = positionSeed + count - 2 + (int) (PendingSwitch.positionKey ^ 0xf6247070e60e24ddL);
					int adjust;
					if (restored != 0)
					{
						int bump = state + 1;
						stepOut = bump % 128;
						int bumpParity = bump % 2;
						adjust = 1;
					} else
					{
						adjust = 0;
					}
					cursor.position = start + adjust;
					int stepKeyValue = PendingSwitch.stepKey;
					Object appended;
					try
					{
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = stepKeyValue;
						args[1] = step;
						args[0] = cursor;
						HashMap cache = ReflectionCache.methods;
						Object method = cache.get(-173223751);
						if (method == null)
						{
							int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 364;
							long uptimeMillis = SystemClock.uptimeMillis();
							Class holder = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
									+ 9143), classId, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
							byte lengthBase = (byte) 0;
							Object[] nameOut = new Object[1];
							unpackBytes((byte) -1, lengthBase, (byte) (lengthBase | 0x1a), nameOut);
							String name = (String) nameOut[0];
							Class[] parameterTypes = new Class[4];
							parameterTypes[0] = Object.class;
							parameterTypes[2] = parameterTypes[1] = int.class;
							parameterTypes[3] = Object.class;
							method = holder.getMethod(name, parameterTypes);
							cache.put(-173223751, method);
						}
						appended = ((Method) method).invoke(null, args);
					} catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					((StringBuilder) appended).append(cursor.current);
					cursor.previous = cursor.current;
					byte[] bytes = PendingSwitch.data;
					// This copy is used only to decide `hasData`; the loop below reads `data`
					// directly.
					if (bytes != null)
					{
						int length = bytes.length;
						byte[] copy = new byte[length];
						for (int index = 0; index < length; index++)
						{
							copy[index] = (byte) (int) (bytes[index] ^ 0xf6247070e60e24ddL);
						}
						bytes = copy;
					}
					int hasData;
					if (bytes != null)
					{
						int bump = stepIn + 43;
						stepOut = bump % 128;
						int bumpParity = bump % 2;
						hasData = 1;
					} else
					{
						hasData = 0;
					}
					cursor.count = 1;
					// Walks `data` backwards from the start index. Each character is the previous
					// one plus `((value + shift) ^ mask)`: with previous 97, `value + shift` = 3
					// and `mask` 0, the next character is 100.
					while (cursor.count < count)
					{
						if (hasData == 0)
						{
							cursor.position--;
							throw null;
						}
						byte value = (byte) (int) (PendingSwitch.data[cursor.position--] ^ 0xf6247070e60e24ddL);
						builder.append(cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask)));
						cursor.previous = cursor.current;
						cursor.count++;
						int bump = stepOut + 85;
						stepIn = bump % 128;
						int bumpParity = bump % 2;
					}
				}
				out[0] = builder.toString();
			} catch (Throwable undeclared)
			{
				throw rethrowUnchecked(undeclared);
			}
		}
		
		/**
		 * Builds a string of length `lengthBase * 3 + 1`. The first byte is `119 - valueBase * 2`,
		 * with `length` added when `nameTable` is null, and each later byte adds the next table
		 * entry. With `lengthBase` 0, a single byte is produced and the table is never read.
		 */
		public static void unpackBytes(int indexBase, short lengthBase, short valueBase, Object[] out)
		{
			int value = 119 - valueBase * 2;
			int length = lengthBase * 3 + 1;
			int index = indexBase + 4;
			byte[] bytes = new byte[length];
			byte[] source = nameTable;
			int position;
			if (source == null)
			{
				position = 0;
				value = length + value;
			} else
			{
				position = 0;
			}
			while (true)
			{
				int nextPosition = position + 1;
				bytes[position] = (byte) value;
				index++;
				if (nextPosition == length)
				{
					out[0] = new String(bytes, 0);
					return;
				}
				byte delta = source[index];
				position = nextPosition;
				value = delta + value;
			}
		}
		
		/**
		 * The first call on a switch that is not closed marks it `ready`. Later calls only log. A
		 * closed switch that never became ready is left unchanged.
		 */
		public final void advance()
		{
			int next = PendingSwitch.callIn + 87;
			callOut = next % 128;
			int parity = next % 2;
			Logger3.log();
			if (!ready)
			{
				if (closed)
				{
					Logger3.log();
					return;
				}
				ready = true;
				return;
			}
			Logger3.log();
			int second = PendingSwitch.callIn + 37;
			callOut = second % 128;
			if (second % 2 == 0)
			{
				int unreachable = 28 / 0;
			}
		}
		
		/**
		 * Returns the mode this switch was created to move to. It also advances `callIn` as a side
		 * effect.
		 */
		public final Mode getTarget()
		{
			int current = callOut;
			int next = current + 91;
			PendingSwitch.callIn = next % 128;
			if (next % 2 != 0)
			{
				throw null;
			}
			current += 51;
			PendingSwitch.callIn = current % 128;
			int parity = current % 2;
			final Mode result = target;
			if (parity != 0)
			{
				int unreachable = 42 / 0;
			}
			return result;
		}
		
		/**
		 * Same unchecked rethrow as the outer class, for the nested decoder.
		 */
		private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown)
				throws T
		{
			throw (T) thrown;
		}
	}
}
