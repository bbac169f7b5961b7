package unnamed;

import android.graphics.PointF;

/** The animation library's text document: a text layer's text and its style, as PathShapeParser reads it. */
public final class DocumentData {
    /** How the lines of the text align in their box. */
    public enum Justification {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }

    public String text;
    public String fontName;
    public float size;
    public Justification justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;

    public DocumentData(int tracking) {
        this.tracking = tracking;
    }
}
