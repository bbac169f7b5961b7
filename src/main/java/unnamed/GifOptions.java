/*
 * Declares two string-keyed load options: the GIF decode format, which defaults to
 * BitmapPreference.DEFAULT, and whether animation is disabled, which defaults to false.
 */
package unnamed;

public final class GifOptions {
    public static final LoadOption<BitmapPreference> DECODE_FORMAT = LoadOption.create(BitmapPreference.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final LoadOption<Boolean> DISABLE_ANIMATION = LoadOption.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
