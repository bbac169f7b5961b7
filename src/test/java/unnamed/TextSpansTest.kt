package unnamed

import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSpansTest {
    @Test
    fun aUrlAnnotationBecomesALinkToItsUrl() {
        val text = SpannedText("Voir le site", annotations = listOf(SpannedText.Range(UrlAnnotation("https://example.com"), 0, 12)))
        val spans = TextSpans.buildSpannable(text, RenderOptions(), SpanCache()).getSpans(0, 12, URLSpan::class.java)
        assertEquals("https://example.com", spans.single().url)
    }
}
