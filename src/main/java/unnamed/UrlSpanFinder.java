/*
 * Finds the text between a start token and the next end token and returns it with its indexes as a
 * UrlSpan, removing a url(...) wrapper and one pair of quotes. UrlSpan is a value class whose
 * equals and hashCode use value, startIndex and endIndex.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlSpanFinder {

    public static final class UrlSpan {
        public final int endIndex;
        public final int startIndex;
        public final String value;


        public UrlSpan(int startIndex, int endIndex, String value) {
            this.value = value;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }


        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof UrlSpan)) {
                    return false;
                }
                UrlSpan urlSpan = (UrlSpan) obj;
                if (!Intrinsics.areEqual(this.value, urlSpan.value)) {
                    return false;
                }
                if (this.startIndex != urlSpan.startIndex) {
                    return false;
                }
                if (this.endIndex != urlSpan.endIndex) {
                    return false;
                }
            }
            return true;
        }


        public final int hashCode() {
            // Combines the three fields with factor 31, matching equals; value is never null for
            // spans built by findUrlSpan.
            return (this.value.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31 + Integer.hashCode(this.endIndex);
        }


        public final String toString() {
            StringBuilder sb = new StringBuilder("URL(value=");
            sb.append(this.value);
            sb.append(", startIndex=");
            sb.append(this.startIndex);
            sb.append(", endIndex=");
            sb.append(this.endIndex);
            sb.append(")");
            return sb.toString();
        }
    }


    public static UrlSpan findUrlSpan(int fromIndex, String text, String startToken, String endToken) {
        int startTokenIndex;
        int endIndex;
        UrlSpan span = null;
        Integer startTokenPosition = StringsKt.indexOf(text, startToken, fromIndex, false);
        // Both searches are case-sensitive, and the end token is searched only after the start
        // token; if either is missing the result is null.
        if ((startTokenIndex = startTokenPosition.intValue()) != -1 && (endIndex = StringsKt.indexOf(text, endToken, startToken.length() + startTokenIndex, false)) != -1) {
            int startIndex = startToken.length() + startTokenIndex;
            // A url( prefix is accepted only when the char just before the end token is ),
            // otherwise the whole match is rejected.
            if (StringsKt.startsWith(text, "url(", startIndex, false)) {
                if (!StringsKt.startsWith(text, ")", endIndex - 1, false)) {
                    return null;
                }
                startIndex += 4;
                endIndex--;
            }
            // After a leading quote, one trailing char is dropped without being checked. For
            // example, text background:url('x.png'); with tokens background: and ; goes from
            // 11..23 to 15..22 to 16..21, giving value x.png.
            if (StringsKt.startsWith(text, "\"", startIndex, false) || StringsKt.startsWith(text, "'", startIndex, false)) {
                startIndex++;
                endIndex--;
            }
            // Empty or inverted ranges, such as url() or "", return null.
            if (startIndex < endIndex) {
                String value = text.substring(startIndex, endIndex);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                span = new UrlSpan(startIndex, endIndex, value);
            }
        }
        return span;
    }
}
