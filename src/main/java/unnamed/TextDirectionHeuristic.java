package unnamed;

/**
 * Decides whether a text reads right to left, from its first length characters.
 */
public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence text, int length);
}
