/*
 * Builds a SpannableString from spanned text by converting its annotations into Android spans. A
 * text with span styles is rejected. TTS annotations that pass rangesIntersect against the whole
 * text each become a verbatim TtsSpan, and any TTS annotation of another kind throws. URL
 * annotations become URLSpans taken from spanCache.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TtsSpan
import android.text.style.URLSpan

object TextSpans {
    @JvmStatic
    fun buildSpannable(
        text: SpannedText,
        options: RenderOptions,
        spanCache: SpanCache
    ): SpannableString {
        val builder = SpannableString(text.text)
        val spanStyles = text.spanStyles
        if (spanStyles != null && spanStyles.size > 0) {
            // A text carrying span styles is rejected here.
            throw NullPointerException()
        }

        val length = text.text.length
        val ttsAnnotations = text.annotations?.filter {
            // Annotations that fail rangesIntersect against the range from 0 to the text length
            // are dropped. Annotations of other kinds are filtered out here and in the URL pass
            // below.
            it.item is TtsAnnotation && rangesIntersect(0, length, it.start, it.end)
        } ?: emptyList()
        for (span in ttsAnnotations) {
            val annotation = span.item as TtsAnnotation
            if (annotation !is VerbatimTtsAnnotation) {
                throw NoWhenBranchMatchedException()
            }
            // Example: for text "hello" and an annotation from 1 to 3, the verbatim span covers
            // "el". SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            builder.setSpan(
                TtsSpan.VerbatimBuilder(null).build(),
                span.start,
                span.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val urlLength = text.text.length
        val urlAnnotations = text.annotations?.filter {
            it.item is UrlAnnotation && rangesIntersect(0, urlLength, it.start, it.end)
        } ?: emptyList()
        for (span in urlAnnotations) {
            val annotation = span.item as UrlAnnotation
            // Equal annotations share one URLSpan across every call that uses the same cache, so
            // the cache grows with each distinct annotation.
            val urlSpan = spanCache.urlSpans.getOrPut(annotation) { URLSpan(annotation.url) }
            builder.setSpan(urlSpan, span.start, span.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
