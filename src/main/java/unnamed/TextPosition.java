/*
 * A label together with the x and y offsets it is placed at, all stored exactly as given.
 */
package unnamed;

public final class TextPosition {
    public final String label;
    public final float xOffset;
    public final float yOffset;

    public TextPosition(String label, float xOffset, float yOffset) {
        this.label = label;
        this.yOffset = yOffset;
        this.xOffset = xOffset;
    }
}
