package unnamed

import android.text.style.URLSpan

/**
 * Keeps one URLSpan per URL annotation, so that equal annotations share one span across builds.
 */
class SpanCache {
    val urlSpans = HashMap<UrlAnnotation, URLSpan>()
}
