/*
 * Parses one JSON shape object into ShapeData, made of a start point, a closed flag and one cubic
 * curve per segment. Key c gives the closed flag, v the vertices, and i and o the in and out
 * tangents. Tangents are offsets that are added to their vertex to give absolute control points.
 * The object may be wrapped in an array.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueCodec {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * selectName returns the position in this list: 0 for c, 1 for v, 2 for i and 3 for o.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {
        // Accepts either a bare object or one wrapped in an array; the closing bracket is consumed
        // after the object.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List<PointF> list = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean z2 = false;
        while (jsonReader.hasNext()) {
            int iR = jsonReader.selectName(NAMES);
            if (iR == 0) {
                z2 = jsonReader.nextBoolean();
            } else if (iR == 1) {
                list = JsonUtils2.parsePoints(jsonReader, scale);
            } else if (iR == 2) {
                inTangents = JsonUtils2.parsePoints(jsonReader, scale);
            } else if (iR != 3) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                outTangents = JsonUtils2.parsePoints(jsonReader, scale);
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonReader.Token.END_ARRAY) {
            jsonReader.endArray();
        }
        // All three point lists must be present even when empty; the closed flag defaults to false
        // when c is absent.
        if (list == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices yields a shape at the origin with no curves that is not closed, even if c
        // was true.
        if (list.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = list.size();
        PointF pointF = list.get(0);
        ArrayList<CubicCurveData> arrayList = new ArrayList<>(size);
        // Each segment from vertex index-1 to vertex index uses the previous vertex plus its out
        // tangent and the current vertex plus its in tangent. For example, vertices (0,0) and
        // (10,0) with out tangent (2,0) and in tangent (-2,0) give controls (2,0) and (8,0),
        // ending at (10,0).
        for (int index = 1; index < size; index++) {
            PointF pointF2 = list.get(index);
            int previous = index - 1;
            PointF pointF3 = list.get(previous);
            PointF pointF4 = outTangents.get(previous);
            PointF pointF5 = inTangents.get(index);
            PointF pointFA = MathUtils.addPoints(pointF3, pointF4);
            PointF pointFA2 = MathUtils.addPoints(pointF2, pointF5);
            arrayList.add(new CubicCurveData(pointFA, pointFA2, pointF2));
        }
        // A closed shape adds a segment from the last vertex back to the first, so n vertices give
        // n curves instead of n-1.
        if (z2) {
            PointF pointF6 = list.get(0);
            int last = size - 1;
            PointF pointF7 = list.get(last);
            PointF pointF8 = outTangents.get(last);
            PointF pointF9 = inTangents.get(0);
            PointF pointFA3 = MathUtils.addPoints(pointF7, pointF8);
            PointF pointFA4 = MathUtils.addPoints(pointF6, pointF9);
            arrayList.add(new CubicCurveData(pointFA3, pointFA4, pointF6));
        }
        return new ShapeData(pointF, z2, arrayList);
    }
}
