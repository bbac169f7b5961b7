package unnamed;

/**
 * The base of a font request's callback (TypefaceBuilder.FontRequestCallback), a class that the
 * shrinker merged with the consent screens' text helpers under one name: told of a requested
 * typeface or of its failure.
 */
public abstract class StringUtils2 {
    public abstract void onTypefaceRetrieved(android.graphics.Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
