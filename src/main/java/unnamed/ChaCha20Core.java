/*
 * Supplies pieces of the ChaCha block function. quarterRound and doubleRounds mutate a
 * caller-owned 16-word state in place, and doubleRounds only mixes the words without adding the
 * input back. littleEndianInts converts bytes to words and also builds the constant keyWords.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core {
   /**
    * Sixteen constant bytes become four words through littleEndianInts.
    */
   public static final int[] keyWords = littleEndianInts(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

   // ChaCha quarter round on the state words at the four given indices.
   public static void quarterRound(int aIndex, int bIndex, int cIndex, int dIndex, int[] state) {
      state[aIndex] += state[bIndex];
      state[dIndex] ^= state[aIndex];
      // Java masks int shift counts to five bits, so -16 acts as 16; each shift pair is a 32-bit
      // left rotation by 16, 12, 8 or 7.
      state[dIndex] = state[dIndex] >>> -16 | state[dIndex] << 16;
      state[cIndex] += state[dIndex];
      state[bIndex] ^= state[cIndex];
      state[bIndex] = state[bIndex] >>> -12 | state[bIndex] << 12;
      state[aIndex] += state[bIndex];
      state[dIndex] ^= state[aIndex];
      state[dIndex] = state[dIndex] >>> -8 | state[dIndex] << 8;
      state[cIndex] += state[dIndex];
      state[bIndex] ^= state[cIndex];
      state[bIndex] = state[bIndex] >>> -7 | state[bIndex] << 7;
   }

   public static void doubleRounds(int[] state) {
      // Each iteration runs four column and then four diagonal quarter rounds, so ten iterations
      // make twenty rounds.
      for(int round = 0; round < 10; ++round) {
         quarterRound(0, 4, 8, 12, state);
         quarterRound(1, 5, 9, 13, state);
         quarterRound(2, 6, 10, 14, state);
         quarterRound(3, 7, 11, 15, state);
         quarterRound(0, 5, 10, 15, state);
         quarterRound(1, 6, 11, 12, state);
         quarterRound(2, 7, 8, 13, state);
         quarterRound(3, 4, 9, 14, state);
      }

   }

   public static int[] littleEndianInts(byte[] bytes) {
      IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
      // The int view holds only whole words, so bytes past a multiple of four are dropped.
      int[] words = new int[buffer.remaining()];
      buffer.get(words);
      return words;
   }
}
