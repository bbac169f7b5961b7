package unnamed;

public final class JsonFieldNames {
   public static final JsonInput.KeyNames options;

   static {
      // The three JSON key names this reader matches, built once and shared.
      options = JsonInput.KeyNames.of("nm", "hd", "it");
   }
}
