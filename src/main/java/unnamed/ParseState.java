/*
 * Three parser states: at the start, inside text, or inside a tag.
 */
package unnamed;

public enum ParseState {
    START,
    TEXT,
    TAG
}
