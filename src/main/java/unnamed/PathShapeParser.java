/*
 * Reads one JSON object of text styling into a DocumentData. Each key is matched against NAMES,
 * and the index of the match picks the local to fill. Every local starts at a default: null text,
 * font and box, CENTER justification, zero for numbers and colours, and strokeOverFill true. A key
 * that is absent therefore keeps its default, and the DocumentData is built only after the whole
 * object has been read.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public final class PathShapeParser implements ValueParser {
    public static final PathShapeParser INSTANCE = new PathShapeParser();
    /**
     * This order fixes the case numbers below (t is 0, tr is 4, ps is 11, sz is 12), so reordering
     * the names remaps every field.
     */
    public static final LottieJsonReader.Options NAMES = LottieJsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");


    @Override
    public final Object parse(LottieJsonReader jsonReader, float scale) throws IOException {
        String text = null;
        float size = 0.0f;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        int tracking = 0;
        int color = 0;
        float strokeWidth = 0.0f;
        jsonReader.beginObject();
        int strokeColor = 0;
        boolean strokeOverFill = true;
        while (jsonReader.g()) {
            // A key with no match in NAMES goes to default and is skipped.
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    text = jsonReader.nextString();
                    break;
                case 1:
                    fontName = jsonReader.nextString();
                    break;
                case 2:
                    size = (float) jsonReader.i();
                    break;
                case 3:
                    int justificationIndex = jsonReader.nextInt();
                    DocumentData.Justification center = DocumentData.Justification.CENTER;
                    // An index below zero or above CENTER's ordinal falls back to CENTER instead
                    // of failing the values() lookup.
                    justification = (justificationIndex > center.ordinal() || justificationIndex < 0) ? center : DocumentData.Justification.values()[justificationIndex];
                    break;
                case 4:
                    tracking = jsonReader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.i();
                    break;
                case 6:
                    baselineShift = (float) jsonReader.i();
                    break;
                case 7:
                    // Fill and stroke colours are both decoded by JsonUtils2.parseColor.
                    color = JsonUtils2.parseColor(jsonReader);
                    break;
                case 8:
                    strokeColor = JsonUtils2.parseColor(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.i();
                    break;
                case 10:
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.a();
                    // Box position and box size are the only scaled values: the pair 10, 20 at
                    // scale 2 becomes (20, 40), while size, line height and stroke width stay as
                    // stored.
                    boxPosition = new PointF(((float) jsonReader.i()) * scale, ((float) jsonReader.i()) * scale);
                    jsonReader.c();
                    break;
                case 12:
                    jsonReader.a();
                    boxSize = new PointF(((float) jsonReader.i()) * scale, ((float) jsonReader.i()) * scale);
                    jsonReader.c();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.v();
                    break;
            }
        }
        jsonReader.endObject();
        // The DocumentData is constructed with 0 and then filled one field at a time from the
        // parsed locals.
        DocumentData documentData = new DocumentData(0);
        documentData.text = text;
        documentData.fontName = fontName;
        documentData.size = size;
        documentData.justification = justification;
        documentData.tracking = tracking;
        documentData.lineHeight = lineHeight;
        documentData.baselineShift = baselineShift;
        documentData.color = color;
        documentData.strokeColor = strokeColor;
        documentData.strokeWidth = strokeWidth;
        documentData.strokeOverFill = strokeOverFill;
        documentData.boxPosition = boxPosition;
        documentData.boxSize = boxSize;
        return documentData;
    }
}
