package unnamed

/**
 * The rendering settings handed to TextSpans.buildSpannable beside the text; it reads none of them.
 */
class RenderOptions
