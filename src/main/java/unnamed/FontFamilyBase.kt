package unnamed

/** A font family, as `LoadedFontFamily` extends it. */
abstract class FontFamilyBase
