/*
 * Produces a name string for the Bindable interface with a table-driven character decoder whose
 * helper steps are looked up by reflection. Static setup fills the key byte table and three seeds
 * that feed every decoded character. getName derives the seed and offset for decodeString from
 * ViewConfiguration and View.resolveSize, choosing by counter parity, and decodeBytes supplies the
 * helper method names. Resolved methods live in the shared ReflectionCache.methodCache under fixed
 * integer keys, so each lookup happens once per key.
 */
package unnamed;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ResourceStringHelper implements Bindable {

	/**
	 * The three seeds are set by initSeeds; decodeString XORs each with the same 64-bit constant
	 * into every output character.
	 */
	public static long seedLong;
	public static int seedInt;
	public static char seedChar;
	/**
	 * Read by decodeBytes as per-byte increments, starting at offsetSeed * 4 + 4.
	 */
	public static byte[] keyBytes = null;
	public static final int version;
	public static int versionIndex;
	public static int versionStep;

	static {
		// The key table is filled before the seeds, so both are ready before any decode runs.
		initKeyBytes();
		version = 1;
		versionIndex = 0;
		versionStep = 1;
		initSeeds();
		View.getDefaultSize( 0, 0 );
		ViewConfiguration.getJumpTapTimeout();
		int next = versionStep + 23;
		// Counters are reduced modulo 128, so versionIndex and versionStep stay within 0 to 127.
		versionIndex = next % 128;
		if ( next % 2 != 0 ) {
			throw null;
		}
	}

	public static void initSeeds() {
		seedChar = '\u1925';
		seedInt = 10269989;
		seedLong = -6549293946309397211L;
	}

	// Rebuilds a string from character tables, mixing them through reflectively resolved helper methods.
	public static void decodeString( char seed, int offset, Object[] result ) {
		// Any Throwable from the loop, including a cause unwrapped from a reflective call, leaves
		// through rethrow at the end without being declared.
		try {
			char[] keyChars = "".toCharArray();
			int counter = version;
			int next = counter + 43;
			int nextIndex = next % 128;
			if ( next % 2 != 0 ) {
				"".toCharArray();
				throw null;
			}
			char[] dataChars = "".toCharArray();
			char[] stateChars = "".toCharArray();
			Cell cell = new Cell();
			int keyLength = keyChars.length;
			char[] keyCopy = new char[keyLength];
			int stateLength = stateChars.length;
			char[] stateCopy = new char[stateLength];
			System.arraycopy( keyChars, 0, keyCopy, 0, keyLength );
			System.arraycopy( stateChars, 0, stateCopy, 0, stateLength );
			// Work happens on copies: key char 0 is XORed with the seed and state char 2 is
			// shifted by the offset, so seed 0 and offset 0 leave both unchanged.
			keyCopy[0] ^= seed;
			stateCopy[2] += (char) offset;
			int dataLength = dataChars.length;
			char[] decoded = new char[dataLength];
			// cell carries the loop position and the value the helpers produce; its index drives
			// the loop and every reflective helper receives it.
			cell.index = 0;
			while ( cell.index < dataLength ) {
				int step = counter + 87;
				int stepIndex = step % 128;
				int stepParity = step % 2;
				HashMap cache;
				int stateIndex;
				try {
					Object[] args = { cell };
					cache = ReflectionCache.methodCache;
					// On a cache miss the helper class is loaded and its method name decoded, then
					// the Method is stored under this key so later positions and calls skip the
					// lookup.
					Object method = cache.get( 373875540 );
					if ( method == null ) {
						int classId = 394 - Color.alpha( 0 );
						Class helperClass = (Class) ReflectionCache.loadClass( (char) ( AndroidCharacter.getMirror( '0' ) + 30637 ), classId,
								Color.blue( 0 ) + 10 );
						byte nameLength = (byte) 1;
						byte nameStart = (byte) ( nameLength - 1 );
						Object[] name = new Object[1];
						decodeBytes( nameLength, nameStart, (byte) nameStart, name );
						method = helperClass.getMethod( (String) name[0], Object.class );
						cache.put( 373875540, method );
					}
					// The first helper yields the state-table index for this position.
					stateIndex = (Integer) ( (Method) method ).invoke( null, args );
				} catch ( Throwable e ) {
					// Reflective calls wrap the helper's exception, so the cause is thrown when
					// present and the wrapper only otherwise.
					Throwable cause = e.getCause();
					if ( cause != null ) {
						throw cause;
					}
					throw e;
				}
				int keyIndex;
				try {
					Object[] args = { cell };
					Object method = cache.get( -219812004 );
					if ( method == null ) {
						int classId = 235 - TextUtils.indexOf( "", "", 0 );
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class helperClass = (Class) ReflectionCache.loadClass( (char) ( ( scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1 )
								- 1 ), classId, ( ViewConfiguration.getScrollBarFadeDuration() >> 16 ) + 11 );
						byte nameLength = (byte) 0;
						byte nameStart = (byte) nameLength;
						Object[] name = new Object[1];
						decodeBytes( nameLength, nameStart, (byte) nameStart, name );
						method = helperClass.getMethod( (String) name[0], Object.class );
						cache.put( -219812004, method );
					}
					// The second helper yields the key-table index.
					keyIndex = (Integer) ( (Method) method ).invoke( null, args );
				} catch ( Throwable e ) {
					Throwable cause = e.getCause();
					if ( cause != null ) {
						throw cause;
					}
					throw e;
				}
				// The third helper gets cell, the key char at index % 4 times 32718, and the state
				// char; e.g. position 5 reads keyCopy[1]. Its return value is unused.
				int keyProduct = keyCopy[cell.index % 4] * 32718;
				char stateChar = stateCopy[stateIndex];
				try {
					Object[] args = new Object[3];
					args[2] = (int) stateChar;
					args[1] = keyProduct;
					args[0] = cell;
					Object method = cache.get( -2012965619 );
					if ( method == null ) {
						int classId = Color.argb( 0, 0, 0, 0 ) + 277;
						char classSeed = (char) ( TextUtils.lastIndexOf( "", '0' ) + 1 );
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees( 0 );
						Class helperClass = (Class) ReflectionCache.loadClass( classSeed, classId,
								( degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1 )
								+ 11 );
						byte nameLength = (byte) keyBytes.length;
						byte nameStart = (byte) ( nameLength - 4 );
						Object[] name = new Object[1];
						decodeBytes( nameLength, nameStart, (byte) nameStart, name );
						String methodName = (String) name[0];
						Class[] parameterTypes = new Class[3];
						parameterTypes[0] = Object.class;
						parameterTypes[2] = parameterTypes[1] = int.class;
						method = helperClass.getMethod( methodName, parameterTypes );
						cache.put( -2012965619, method );
					}
					( (Method) method ).invoke( null, args );
				} catch ( Throwable e ) {
					Throwable cause = e.getCause();
					if ( cause != null ) {
						throw cause;
					}
					throw e;
				}
				// The fourth helper combines the key char at keyIndex times 32718 with the state
				// char into one char.
				int mixProduct = keyCopy[keyIndex] * 32718;
				char mixChar = stateCopy[stateIndex];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = (int) mixChar;
					args[0] = mixProduct;
					Object method = cache.get( -458054586 );
					if ( method == null ) {
						int classId = 320 - TextUtils.lastIndexOf( "", '0', 0 );
						long packedPosition = ExpandableListView.getPackedPositionForChild( 0, 0 );
						Class helperClass = (Class) ReflectionCache.loadClass( (char) ( 65252
								- ( packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1 ) ), classId,
								11 - ( android.os.Process.myPid() >> 22 ) );
						byte nameStart = (byte) 0;
						Object[] name = new Object[1];
						decodeBytes( (byte) 7, nameStart, (byte) nameStart, name );
						String methodName = (String) name[0];
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = helperClass.getMethod( methodName, parameterTypes );
						cache.put( -458054586, method );
					}
					mixed = (Character) ( (Method) method ).invoke( null, args );
				} catch ( Throwable e ) {
					Throwable cause = e.getCause();
					if ( cause != null ) {
						throw cause;
					}
					throw e;
				}
				// Both tables change before the output is computed: state at keyIndex takes the
				// mixed char, and key at keyIndex takes cell.value, which also feeds the XOR
				// below.
				stateCopy[keyIndex] = mixed;
				char current = keyCopy[keyIndex] = cell.value;
				int position = cell.index;
				// Each output char is the current key char XOR the data char XOR each seed XORed
				// with the 64-bit constant, truncated to 16 bits.
				decoded[position] = (char) (int) ( current ^ dataChars[position] ^ ( seedLong ^ 0xa51c3bdb009cb525L ) ^ (int) ( seedInt ^ 0xa51c3bdb009cb525L )
						^ (char) (int) ( seedChar ^ 0xa51c3bdb009cb525L ) );
				cell.index = position + 1;
			}
			// The result goes out through slot 0 of the caller's array, the same convention
			// decodeBytes uses.
			result[0] = new String( decoded );
		} catch ( Throwable thrown ) {
			throw rethrow( thrown );
		}
	}

	/**
	 * Builds lengthSeed * 2 + 1 bytes: the first is base + 109 and each next adds one key byte
	 * starting at offsetSeed * 4 + 4. For example, lengthSeed 2 with offsetSeed 0 yields 5 bytes
	 * and reads key bytes 4 to 7.
	 */
	public static void decodeBytes( int base, short lengthSeed, short offsetSeed, Object[] result ) {
		int value = base + 109;
		int length = lengthSeed * 2 + 1;
		int keyIndex = offsetSeed * 4 + 4;
		byte[] buffer = new byte[length];
		byte[] key = keyBytes;
		int index;
		if ( key == null ) {
			value += length;
			index = 0;
			keyIndex++;
		} else {
			index = 0;
		}
		while ( true ) {
			int nextIndex = index + 1;
			buffer[index] = (byte) value;
			if ( nextIndex == length ) {
				// The hibyte constructor with 0 turns each byte into a char from 0 to 255 without
				// any charset.
				result[0] = new String( buffer, 0 );
				return;
			}
			value += key[keyIndex];
			index = nextIndex;
			keyIndex++;
		}
	}

	public static void initKeyBytes() {
		keyBytes = new byte[]{};
	}

	@Override
	public final void setTarget( TargetState target ) {
		int next = versionStep + 91;
		versionIndex = next % 128;
		if ( next % 2 != 0 ) {
			int quotient = 5 / 0;
		}
	}

	/**
	 * The source is ignored; only versionIndex advances.
	 */
	@Override
	public final void copyFrom( Bindable source ) {
		int next = versionStep + 89;
		versionIndex = next % 128;
		int parity = next % 2;
	}

	@Override
	public final TargetState getState() {
		int next = versionIndex + 117;
		versionStep = next % 128;
		if ( next % 2 == 0 ) {
			int quotient = 44 / 0;
		}
		return null;
	}

	/**
	 * Equality depends on type alone, so any two ResourceStringHelper instances compare equal.
	 */
	@Override
	public final boolean equals( final Object other ) {
		int index = versionIndex;
		int next = index + 87;
		versionStep = next % 128;
		int parity = next % 2;
		boolean same = other instanceof ResourceStringHelper;
		int after = index + 109;
		versionStep = after % 128;
		if ( after % 2 == 0 ) {
			throw null;
		}
		return same;
	}

	/**
	 * The decoded text is interned, so repeated calls share one String instance.
	 */
	@Override
	public final String getName() {
		int next = versionStep + 9;
		versionIndex = next % 128;
		Object decoded;
		if ( next % 2 != 0 ) {
			char seed = (char) ( ViewConfiguration.getJumpTapTimeout() * 53 );
			int offset = View.resolveSize( 1, 0 );
			Object[] result = new Object[1];
			decodeString( seed, offset, result );
			decoded = result[0];
		} else {
			char seed = (char) ( ViewConfiguration.getJumpTapTimeout() >> 16 );
			int offset = View.resolveSize( 0, 0 );
			Object[] result = new Object[1];
			decodeString( seed, offset, result );
			decoded = result[0];
		}
		String name = ( (String) decoded ).intern();
		int after = versionStep + 55;
		versionIndex = after % 128;
		int parity = after % 2;
		return name;
	}

	/**
	 * Casting to the inferred unchecked T lets a checked Throwable escape without a throws clause,
	 * and the RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
