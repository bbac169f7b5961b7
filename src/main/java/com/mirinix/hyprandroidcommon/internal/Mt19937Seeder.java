package com.mirinix.hyprandroidcommon.internal;

/**
 * Derives a small state from two 32-bit seeds.
 */
public final class Mt19937Seeder {
    /**
     * Packs both seeds into one 64-bit word (seed1 high, seed2 low)
     * and derives three further words from it.
     */
    public static long[] seedState(final int seed1,
                                   final int seed2) {
        final long[] mtWork = new long[4];
        // The mask on seed2 stops a negative value from sign-extending over seed1.
        mtWork[0] = ((long) seed1 & 0xFFFFFFFFL) << 32 | (((long) seed2) & 0xFFFFFFFFL);

        for (int i=1; i<4; i++) {
            final long prev = mtWork[i - 1];
            // >> is arithmetic and the product wraps modulo 2^64. Seeds 0 and 1 give mtWork[1] =
            // 1812433254.
            mtWork[i] = (prev ^ (prev >> 30)) * 1812433253L + i;
        }
        return mtWork;
    }
}
