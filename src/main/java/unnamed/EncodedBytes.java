package unnamed;

import java.util.Arrays;

/**
 * Holds a key decoded from a string together with a data array.
 *
 * <p>The static counters drive opaque branches; some of their outcomes throw.
 */
public class EncodedBytes
{

    /**
     * Shared by all instances and updated on every call; the % 128 steps keep each stored value
     * below 128.
     */
    public static int sIndex = 0;
    public static int sSeed = 1;
    /**
     * Byte array used as "key"
     */
    public final byte[] key;
    /**
     * Byte array used as "value"
     */
    public byte[] data;

    /**
     * keyHex is decoded once; bytes is kept by reference, so later changes by the caller show
     * through getData.
     */
    public EncodedBytes(final String keyHex, final byte[] bytes)
    {
        key = BytesCodec.hexToBytes(keyHex);
        data = bytes;
    }

    /**
     * @return the data array itself, not a copy
     */
    public final byte[] getData()
    {
        int index = sIndex;
        // Equals index + 123; with sIndex 0 this gives 123, which is then stored in sSeed.
        int i = ((index | 123) << 1) - (index ^ 123);
        int i1 = i % 128;
        sSeed = i1;
        byte[] data = this.data;
        int i3 = (i1 & 3) + (i1 | 3);
        sIndex = i3 % 128;
        if (i3 % 2 != 0)
        {
            throw null;
        }
        return data;
    }

    /**
     * Return copy of the data, originally contained in {@link #data}
     *
     * @return copy of {@link #data}, or null when there is no data
     */
    public byte[] copyData()
    {
        int i = sIndex + 49;
        sSeed = i % 128;
        byte[] bytes;
        if (i % 2 == 0)
        {
            bytes = getData();
            int unused = 4 / 0;
            if (bytes == null)
            {
                return null;
            }
        }
        else
        {
            bytes = getData();
            if (bytes == null)
            {
                return null;
            }
        }
        // Copies the whole array, so changing the result never changes data.
        byte[] clone = Arrays.copyOf(bytes, bytes.length);
        int seed = sSeed;
        int i1 = (seed & 61) + (seed | 61);
        sIndex = i1 % 128;
        if (i1 % 2 != 0)
        {
            throw null;
        }

        return clone;
    }

    /**
     * Obtain byte array used as "key"
     *
     * @return byte array containing "key"
     */
    public final byte[] getKey()
    {
        int seed = sSeed;
        int i = seed + 51;
        sIndex = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
        int i1 = (seed & 95) + (seed | 95);
        sIndex = i1 % 128;

        // Returns the internal key array, not a copy.
        return key;
    }

    /**
     * Joins the key with a copy of the data
     *
     * @return composite of byte arrays
     */
    public final byte[] concatenated()
    {
        int seed = sSeed;
        int i = (seed & 53) + (seed | 53);
        sIndex = i % 128;
        byte[] concat;
        if (i % 2 != 0)
        {
            byte[] keyBytes = getKey();
            byte[][] parts = new byte[0][];
            parts[0] = copyData();
            concat = ArrayJoiner.join(keyBytes, parts);
        }
        else
        {
            // Key bytes come first, followed by a copy of the data.
            concat = ArrayJoiner.join(getKey(),
                                      new byte[][]{copyData()});
        }

        return concat;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        // Cloning is always refused; copies of the bytes go through getKey and copyData.
        throw new CloneNotSupportedException();
    }

    @Override
    public final String toString()
    {
        int seed = sSeed;
        int i = ((seed | 21) << 1) - (seed ^ 21);
        sIndex = i % 128;
        String super2 = super.toString();
        int i2 = sSeed + 63;
        sIndex = i2 % 128;
        if (i2 % 2 != 0)
        {
            throw null;
        }

        return super2;
    }

    /**
     * Identity equality from Object: two holders with the same bytes are not equal.
     */
    @Override
    public final boolean equals(Object object)
    {
        int seed = sSeed;
        int i = ((seed | 77) << 1) - (seed ^ 77);
        sIndex = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
        boolean super2 = super.equals(object);
        int i1 = sIndex + 33;
        sSeed = i1 % 128;
        if (i1 % 2 == 0)
        {
            throw null;
        }

        return super2;
    }

    /**
     * Identity hash, consistent with the identity equals.
     */
    @Override
    public final int hashCode()
    {
        int seed = sSeed;
        int i = (seed & 19) + (seed | 19);
        sIndex = i % 128;
        int i1 = i % 2;
        int hashCode2 = super.hashCode();
        if (i1 != 0)
        {
            int unused = 3 / 0;
        }

        return hashCode2;
    }

    @Override
    public final void finalize() throws Throwable
    {
        int i = sSeed + 17;
        sIndex = i % 128;
        super.finalize();
        int i2 = sSeed;
        sIndex = ((i2 & 101) + (i2 | 101)) % 128;
    }
}
