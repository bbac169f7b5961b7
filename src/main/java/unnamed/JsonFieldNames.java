package unnamed;

public final class JsonFieldNames {
   public static final fd3.a_2 options;

   static {
      // The three JSON key names this reader matches, built once and shared.
      options = fd3.a_2.a("nm", "hd", "it");
   }
}
