/*
 * Prepares a piece of text to sit inside a surrounding LTR or RTL context without disturbing the
 * text around it. wrapText uses a heuristic to find the text's own direction. If that differs from
 * the formatter's isRtl, it embeds the text between control characters. It adds a mark before the
 * text (only when flags has the 2 bit set) and one after it. firstStrongDirection and
 * lastStrongDirection report which direction the text starts and ends with. Both scan through
 * TextScanner, which caches Character.getDirectionality for characters below 1792. forLocale
 * returns one of two shared instances chosen from the default locale.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class TextDirectionFormatter {
    public static final TextDirectionality.TextDirectionHeuristicType directionalityTable = TextDirectionality.DefaultTextDirectionHeuristic;

    /**
     * A cursor over a CharSequence that reads one code point at a time and keeps surrogate pairs
     * together. index is the position and currentChar the last char read.
     */
    public static final class TextScanner {
        public final CharSequence text;
        public final int length;
        public int index;
        public char currentChar;

        public TextScanner(CharSequence text) {
            this.text = text;
            length = text.length();
        }

        /**
         * Steps index back over one code point and returns its directionality. index must be above
         * 0, and both callers loop only while it is. A low surrogate ends a pair, so
         * codePointBefore reads the whole pair and index drops by 2. Otherwise index drops by 1.
         */
        public final byte previousDirectionality() {
            char ch = text.charAt(index - 1);
            currentChar = ch;
            if (Character.isLowSurrogate(ch)) {
                int codePoint = Character.codePointBefore(text, index);
                index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index--;
            char current = currentChar;
            if (current < 1792) {
                // This name resolves to TextScanner's own byte array, which shadows the outer
                // field of the same name.
                byte[] table = directionalityTable;
                return table[current];
            }
            return Character.getDirectionality(current);
        }

        // Cached directionality of the first 1792 characters.
        public static final byte[] directionalityTable = new byte[1792];

        static {
            // Filled once when the class loads, so lookups for characters below 1792 avoid a
            // Character call.
            for (int i = 0; i < 1792; i++) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }
    }

    /**
     * The marks wrapText puts before or after the text: LRM in an LTR context, RLM in an RTL one.
     */
    public static final String LRM = Character.toString((char) 8206);
    public static final String RLM = Character.toString((char) 8207);

    /**
     * Returns null for null text. Otherwise the result holds an optional leading mark, then the
     * text (embedded when its direction differs from isRtl), then an optional trailing mark.
     */
    public final SpannableStringBuilder wrapText(CharSequence text, TextDirectionHeuristic textDirectionHeuristic) {
        if (text == null) {
            return null;
        }
        int length = text.length();
        // Uses the heuristic passed in, which shadows the field of the same name.
        boolean textIsRtl = textDirectionHeuristic.isRtl(text, length);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: an LTR formatter with text whose first strong character is Hebrew gets 1 from
        // firstStrongDirection, so LRM is prepended. An RTL formatter with text starting in Latin
        // gets -1, so RLM is prepended.
        if ((flags & 2) != 0) {
            boolean isRtl2;
            isRtl2 = (textIsRtl ? TextDirectionality.RTL_HEURISTIC : TextDirectionality.LTR_HEURISTIC)
                    .isRtl(text, text.length());
            builder.append(!isRtl && (isRtl2 || firstStrongDirection(text) == 1) ? LRM : isRtl && (!isRtl2 || firstStrongDirection(text) == -1) ? RLM : "");
        }
        // The opening control character is picked by textIsRtl. The closing one ends the embedding
        // so the direction does not leak past the text.
        if (textIsRtl != isRtl) {
            builder.append((char) (textIsRtl ? 8235 : 8234));
            builder.append(text);
            builder.append((char) 8236);
        } else {
            builder.append(text);
        }
        // The trailing mark is always considered. Example: an LTR formatter with text ending in
        // Arabic gets 1 from lastStrongDirection and appends LRM, so what follows is not pulled
        // into the RTL run.
        boolean rtl2 = (textIsRtl ? TextDirectionality.RTL_HEURISTIC : TextDirectionality.LTR_HEURISTIC)
                .isRtl(text, text.length());
        builder.append(!isRtl && (rtl2 || lastStrongDirection(text) == 1) ? LRM : isRtl && (!rtl2 || lastStrongDirection(text) == -1) ? RLM : "");
        return builder;
    }

    public static final class Options {}

    /**
     * isRtl is the direction of the context the text is placed into. Bit 2 of flags enables the
     * leading mark.
     */
    public final boolean isRtl;
    public final int flags;
    public final TextDirectionHeuristic textDirectionHeuristic;

    public TextDirectionFormatter(boolean isRtl, int flags, TextDirectionality.TextDirectionHeuristicType textDirectionHeuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    // Direction seen from the start of the text: -1 for LTR, 1 for RTL, 0 if unknown.
    public static int firstStrongDirection(CharSequence cSequence) {
        TextScanner scanner = new TextScanner(cSequence);
        scanner.index = 0;
        // firstNonEmptyDepth is the embedding depth of the first non-neutral character found
        // inside an embedding; once it is nonzero, the forward scan stops. embeddingDirection is
        // the direction of the latest initiator not yet popped.
        int firstNonEmptyDepth = 0;
        int embeddingDirection = 0;
        int depth = 0;
        while (scanner.index < scanner.length && firstNonEmptyDepth == 0) {
            // Read the directionality of the next code point, moving forward.
            CharSequence text = scanner.text;
            byte directionality;
            scanner.currentChar = text.charAt(scanner.index);
            if (Character.isHighSurrogate(scanner.currentChar)) {
                int codePoint = Character.codePointAt(text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char ch = scanner.currentChar;
                if (ch < 1792) {
                    directionality = TextScanner.directionalityTable[ch];
                } else {
                    directionality = Character.getDirectionality(ch);
                }
            }
            // At depth 0, a strong character decides at once. Example: text "a" returns -1 on its
            // first character.
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (depth == 0) {
                        return -1;
                    }
                    firstNonEmptyDepth = depth;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (depth == 0) {
                        return 1;
                    }
                    firstNonEmptyDepth = depth;
                    break;
                // Boundary neutrals are skipped without recording a depth.
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    depth++;
                    embeddingDirection = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    depth++;
                    embeddingDirection = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    depth--;
                    embeddingDirection = 0;
                    break;
                // Spaces, digits and other classes record the depth. At depth 0 this leaves it 0,
                // so the scan goes on past leading neutrals.
                default:
                    firstNonEmptyDepth = depth;
                    break;
            }
        }
        // No strong character at depth 0 and no content inside an embedding, which includes empty
        // text, yields 0.
        if (firstNonEmptyDepth == 0) {
            return 0;
        }
        // With no pop after the latest initiator, that initiator encloses the character found, so
        // its direction is the answer.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Otherwise the method walks back from where the forward scan stopped to find the
        // initiator that opened firstNonEmptyDepth. Example: RTL embedding, LTR embedding, pop,
        // then "a" ends the forward scan at depth 1. Walking back, the pop raises depth to 2. The
        // LTR embedding does not match 1 and lowers depth to 1. The RTL embedding matches and
        // returns 1.
        while (scanner.index > 0) {
            switch (scanner.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (firstNonEmptyDepth == depth) {
                        return -1;
                    }
                    depth--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (firstNonEmptyDepth == depth) {
                        return 1;
                    }
                    depth--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    depth++;
                    break;
            }
        }
        return 0;
    }

    // Direction seen from the end of the text: -1 for LTR, 1 for RTL, 0 if unknown.
    public static int lastStrongDirection(CharSequence cSequence) {
        TextScanner scanner = new TextScanner(cSequence);
        // The scan starts past the last character and reads backward.
        scanner.index = scanner.length;
        int depth = 0;
        // lastNonEmptyDepth records, once, the depth of the last non-neutral character that sits
        // inside an embedding.
        int lastNonEmptyDepth = 0;
        while (scanner.index > 0) {
            byte previousDirectionality = scanner.previousDirectionality();
            switch (previousDirectionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (depth == 0) {
                        return -1;
                    }
                    if (lastNonEmptyDepth == 0) {
                        lastNonEmptyDepth = depth;
                    }
                    break;
                // An initiator at lastNonEmptyDepth opened the embedding holding the last content,
                // so its direction wins. Example: "a", RTL embedding, "b", pop. Reading back, the
                // pop sets depth 1. "b" sets lastNonEmptyDepth 1. The embedding then matches and
                // returns 1. When both values are 0, the initiator itself answers.
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (lastNonEmptyDepth == depth) {
                        return -1;
                    }
                    depth--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (depth == 0) {
                        return 1;
                    }
                    if (lastNonEmptyDepth == 0) {
                        lastNonEmptyDepth = depth;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmptyDepth == depth) {
                        return 1;
                    }
                    depth--;
                    break;
                // Reading backward, a pop means entering an embedding, so depth rises.
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    depth++;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    if (lastNonEmptyDepth == 0) {
                        lastNonEmptyDepth = depth;
                    }
                    break;
            }
        }
        // Reached only when no strong character or deciding initiator is found, such as for empty
        // or digits-only text.
        return 0;
    }

    public static TextDirectionFormatter forLocale() {
        // getLayoutDirectionFromLocale returns 1, View.LAYOUT_DIRECTION_RTL, for right-to-left
        // locales.
        boolean isRtlLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        return isRtlLocale ? RTL : LTR;
    }

    /**
     * Static fields initialize in textual order. These instances must stay below
     * directionalityTable, LRM and RLM, or they would be built while those are still null. Both
     * use flags 2, so leading marks are on.
     */
    public static final TextDirectionFormatter LTR =
            new TextDirectionFormatter(false, 2, directionalityTable);
    public static final TextDirectionFormatter RTL =
            new TextDirectionFormatter(true, 2, directionalityTable);
}
