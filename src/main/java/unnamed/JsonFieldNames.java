/*
 * Prebuilt reader options that match the keys nm, hd and it.
 */
package unnamed;

public final class JsonFieldNames {
   public static final LottieJsonReader.Options options;

   static {
      options = LottieJsonReader.Options.of("nm", "hd", "it");
   }
}
