package unnamed;

/**
 * The text direction heuristics that TextDirectionFormatter uses: always left to right, always
 * right to left, and the default, the direction of the first strong character (left to right when
 * there is none).
 */
public final class TextDirectionality {
    public static final TextDirectionHeuristicType LTR_HEURISTIC = new TextDirectionHeuristicType(false, false);
    public static final TextDirectionHeuristicType RTL_HEURISTIC = new TextDirectionHeuristicType(false, true);
    public static final TextDirectionHeuristicType DefaultTextDirectionHeuristic = new TextDirectionHeuristicType(true, false);

    public static final class TextDirectionHeuristicType implements TextDirectionHeuristic {
        public final boolean firstStrong;
        public final boolean defaultIsRtl;

        public TextDirectionHeuristicType(boolean firstStrong, boolean defaultIsRtl) {
            this.firstStrong = firstStrong;
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean isRtl(CharSequence text, int length) {
            if (text == null || length < 0 || text.length() < length) {
                throw new IllegalArgumentException();
            }
            if (!firstStrong) {
                return defaultIsRtl;
            }
            for (int i = 0; i < length; i++) {
                switch (Character.getDirectionality(text.charAt(i))) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        return false;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        return true;
                    default:
                        break;
                }
            }
            return defaultIsRtl;
        }
    }
}
