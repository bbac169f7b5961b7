/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the root
 * start tag and hands off to createFromXmlInner, which walks the direct item children. For each
 * item it resolves the color, recursing into a nested color state list resource when needed. It
 * then applies an optional alpha multiplier and an optional target CIE L* that re-solves the color
 * through CamColor's lightness, chroma and hue model, and records the item's state attributes as a
 * signed state set. Colors and state sets build up in two parallel growable arrays, which are
 * trimmed and passed to the ColorStateList constructor in document order.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    /**
     * Per-thread reusable TypedValue, created lazily on the first resource reference a thread
     * meets, so lookups do not allocate each time.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<TypedValue>();

    /**
     * The parser must be positioned before the root element; event 2 is START_TAG and 1 is
     * END_DOCUMENT, so a document with no element throws.
     */
    public static ColorStateList createFromXml(final Resources resources, final XmlResourceParser xpp, final Resources.Theme theme) throws XmlPullParserException, IOException {
        final AttributeSet set = Xml.asAttributeSet(xpp);
        int i;
        // skip ahead to the first start tag or the end of the document
        while ((i = xpp.next()) != 2 && i != 1) {}
        if (i != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, xpp, set, theme);
    }

    /**
     * Expects the parser on the root start tag, and any root other than selector throws with the
     * parser's position. The AttributeSet must be backed by this same parser, because it is read
     * again for each item.
     */
    public static ColorStateList createFromXmlInner(final Resources resources, final XmlResourceParser xmlResourceParser, final AttributeSet set, final Resources.Theme theme) throws XmlPullParserException, IOException {
        final String name = xmlResourceParser.getName();
        if (!name.equals("selector")) {
            final StringBuilder sb = new StringBuilder();
            sb.append(xmlResourceParser.getPositionDescription());
            sb.append(": invalid color state list tag ");
            sb.append(name);
            throw new XmlPullParserException(sb.toString());
        }
        int depth2;
        // depth is the level of selector's direct children; the loop ends at END_DOCUMENT (1) or
        // at an END_TAG (3) above that level, which is the selector's own closing tag.
        final int depth = depth2 = xmlResourceParser.getDepth() + 1;
        // Parallel arrays: array[k] holds the state set and copy[k] the color of the k-th item;
        // both start with 20 slots and n counts the filled entries.
        int[][] array = new int[20][];
        int[] copy = new int[array.length];
        int n = 0;
        while (true) {
            final int next = xmlResourceParser.next();
            if (next == 1 || ((depth2 = xmlResourceParser.getDepth()) < depth && next == 3)) {
                break;
            }
            // Only START_TAG events for item elements directly under selector are processed;
            // deeper elements and text events are skipped.
            if (next != 2 || depth2 > depth || !xmlResourceParser.getName().equals("item")) {
                continue;
            }
            final int[] a = Styleables.COLOR_STATE_LIST_ITEM;
            TypedArray typedArray;
            // Without a theme, the attributes are read with resources.obtainAttributes instead of
            // theme.obtainStyledAttributes.
            if (theme == null) {
                typedArray = resources.obtainAttributes(set, a);
            }
            else {
                typedArray = theme.obtainStyledAttributes(set, a, 0, 0);
            }
            // A result of -1 means index 0 is not a resource reference, so the color is read
            // inline.
            final int resourceId = typedArray.getResourceId(0, -1);
            int n2 = 0;
            Label_0403: {
                if (resourceId != -1) {
                    final ThreadLocal<TypedValue> typedValueCache = ColorStateListInflater.typedValueCache;
                    TypedValue value;
                    if ((value = typedValueCache.get()) == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    // resolveRefs is true, so value.type describes the value at the end of any
                    // reference chain.
                    resources.getValue(resourceId, value, true);
                    // A type outside 28 to 31 is parsed as a nested color state list XML with the
                    // same theme and reduced to its default color; if that parse throws, the plain
                    // getColor below is used instead.
                    if (value.type < 28 || value.type > 31) {
                        try {
                            n2 = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                            break Label_0403;
                        }
                        catch (Exception ex) {
                            // fall back to the plain color below
                        }
                    }
                    n2 = typedArray.getColor(0, -65281);
                }
                else {
                    n2 = typedArray.getColor(0, -65281);
                }
            }
            // The alpha factor comes from index 1, else index 3, and defaults to 1.0, which leaves
            // alpha unchanged.
            final boolean hasValue = typedArray.hasValue(1);
            float float1 = 1.0f;
            float float2 = 0.0f;
            if (hasValue) {
                float1 = typedArray.getFloat(1, 1.0f);
            }
            else if (typedArray.hasValue(3)) {
                float1 = typedArray.getFloat(3, 1.0f);
            }
            // The target L* is read from index 2 only on API 31 and up, otherwise from index 4;
            // the -1.0 default lies outside 0 to 100 and so turns the lightness step off.
            if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                float2 = typedArray.getFloat(2, -1.0f);
            }
            else {
                float2 = typedArray.getFloat(4, -1.0f);
            }
            // Recycled before the state loop, which reads the AttributeSet directly.
            typedArray.recycle();
            final int attributeCount = set.getAttributeCount();
            final int[] array2 = new int[attributeCount];
            int n3 = 0;
            // Each attribute except the four listed ids becomes a state entry: its id when its
            // boolean value is true, the negated id otherwise.
            for (int j = 0; j < attributeCount; ++j) {
                final int attributeNameResource = set.getAttributeNameResource(j);
                if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != 2130968637 && attributeNameResource != 2130969442) {
                    array2[n3] = (set.getAttributeBooleanValue(j, false) ? attributeNameResource : (-attributeNameResource));
                    ++n3;
                }
            }
            // Shrinks the array to the n3 entries actually written.
            final int[] trimStateSet = StateSet.trimStateSet(array2, n3);
            final boolean b = float2 >= 0.0f && float2 <= 100.0f;
            // The color is rewritten only when the alpha factor is not 1 or a target L* in 0 to
            // 100 is present.
            if (float1 != 1.0f || b) {
                // Example: alpha 200 with factor 0.5 gives (int)(100 + 0.5) = 100; factor 2 gives
                // 400.5, which is clamped to 255.
                final int clamp = CommonUtils3.clampInt((int)(Color.alpha(n2) * float1 + 0.5f), 0, 255);
                int c = n2;
                Label_0501: {
                    if (b) {
                        final CamColor fromArgb = CamColor.fromArgb(n2);
                        final CamViewingConditions standard_viewing = CamViewingConditions.standardViewing;
                        // Colors with chroma below 1, and targets that round to 0 or 100, take
                        // their color straight from intFromLStar(target) with no hue search.
                        if (fromArgb.chroma < 1.0 || Math.round(float2) <= 0.0 || Math.round(float2) >= 100.0) {
                            c = AccountHeaderBindingAdapter.intFromLStar(float2);
                        }
                        else {
                            float n4;
                            // The hue is clamped into 0 to 360 and held fixed for every search
                            // below.
                            if (fromArgb.hue < 0.0f) {
                                n4 = 0.0f;
                            }
                            else {
                                n4 = Math.min(360.0f, fromArgb.hue);
                            }
                            float chroma = fromArgb.chroma;
                            CamColor best = null;
                            boolean b2 = true;
                            float n5 = 0.0f;
                            float chroma2 = chroma;
                            // narrow the chroma range until a color with the requested L* is found
                            while (Math.abs(n5 - chroma) >= 0.4f) {
                                float bestDiff = 1000.0f;
                                float low = 0.0f;
                                float high = 100.0f;
                                float bestDeltaE = 1000.0f;
                                CamColor candidate = null;
                                // binary search on lightness for the requested L*
                                while (Math.abs(low - high) > 0.01f) {
                                    final float n7 = (high - low) / 2.0f + low;
                                    final int argb = CamColor.fromJch(n7, chroma2, n4).toColor(CamViewingConditions.standardViewing);
                                    final float r = AccountHeaderBindingAdapter.linearized(Color.red(argb));
                                    final float r2 = AccountHeaderBindingAdapter.linearized(Color.green(argb));
                                    final float r3 = AccountHeaderBindingAdapter.linearized(Color.blue(argb));
                                    // Row 1 of the sRGB-to-XYZ matrix gives luminance Y from the
                                    // linearized channels; Y/100 becomes CIE L* through the linear
                                    // segment at or below 0.008856 and the cube-root curve above
                                    // it.
                                    final float[] array3 = AccountHeaderBindingAdapter.SRGB_TO_XYZ[1];
                                    final float n9 = r2 * array3[1];
                                    final float n10 = r * array3[0] + n9 + r3 * array3[2];
                                    final float n11 = n10 / 100.0f;
                                    float n12;
                                    if (n11 <= 0.008856452f) {
                                        n12 = n11 * 903.2963f;
                                    }
                                    else {
                                        n12 = (float)Math.cbrt(n11) * 116.0f - 16.0f;
                                    }
                                    // A trial within 0.2 of the target L* counts only if its
                                    // deltaE against the same J and chroma at hue n4 is at most 1,
                                    // so results that drift off the requested hue are rejected.
                                    final float abs = Math.abs(float2 - n12);
                                    if (abs < 0.2f) {
                                        final CamColor fromArgb3 = CamColor.fromArgb(argb);
                                        final CamColor fromJch2 = CamColor.fromJch(fromArgb3.lightness, fromArgb3.chroma, n4);
                                        final float lightnessStar = fromArgb3.lightnessStar;
                                        final float lightnessStar2 = fromJch2.lightnessStar;
                                        final float aStar = fromArgb3.aStar;
                                        final float aStar2 = fromJch2.aStar;
                                        final float bStar = fromArgb3.bStar;
                                        final float bStar2 = fromJch2.bStar;
                                        final float deltaE = (float)(Math.pow(Math.sqrt((lightnessStar - lightnessStar2) * (lightnessStar - lightnessStar2) + (aStar - aStar2) * (aStar - aStar2) + (bStar - bStar2) * (bStar - bStar2)), 0.63) * 1.41);
                                        // The latest passing trial replaces any earlier one;
                                        // bestDiff and bestDeltaE only feed the early exit, which
                                        // needs both to be exactly 0.
                                        if (deltaE <= 1.0f) {
                                            bestDeltaE = deltaE;
                                            candidate = fromArgb3;
                                            bestDiff = abs;
                                        }
                                    }
                                    if (bestDiff == 0.0f && bestDeltaE == 0.0f) {
                                        break;
                                    }
                                    // A result darker than the target raises the lower bound; any
                                    // other result lowers the upper bound.
                                    if (n12 < float2) {
                                        low = n7;
                                    }
                                    else {
                                        high = n7;
                                    }
                                }
                                // First pass, at full chroma: a hit is used at once, and a miss
                                // starts the bisection at half the chroma.
                                if (b2) {
                                    if (candidate != null) {
                                        c = candidate.toColor(standard_viewing);
                                        break Label_0501;
                                    }
                                    chroma2 = (chroma - n5) / 2.0f + n5;
                                    b2 = false;
                                }
                                else {
                                    if (candidate == null) {
                                        chroma = chroma2;
                                    }
                                    else {
                                        best = candidate;
                                        n5 = chroma2;
                                    }
                                    chroma2 = (chroma - n5) / 2.0f + n5;
                                }
                            }
                            // If no trial chroma reached the target, the color falls back to
                            // intFromLStar(target).
                            if (best == null) {
                                c = AccountHeaderBindingAdapter.intFromLStar(float2);
                            }
                            else {
                                c = best.toColor(standard_viewing);
                            }
                        }
                    }
                }
                // Keeps the RGB of c and replaces its alpha with the clamped value, so the color's
                // own alpha is dropped on this path.
                n2 = ((0xFF000000 & clamp << 24) | (c & 0xFFFFFF));
            }
            int n13;
            // Both arrays grow when the next index passes capacity, to 2n slots or to 8 if n is 4
            // or less; with 20 initial slots, the 21st item grows them to 40.
            if ((n13 = n + 1) > copy.length) {
                final int n14 = n * 2;
                final int[] array4 = new int[(n > 4) ? n14 : 8];
                System.arraycopy(copy, 0, array4, 0, n);
                copy = array4;
            }
            copy[n] = n2;
            if (n13 > array.length) {
                // Array.newInstance keeps int[] as the component type, so the result can be cast
                // back to int[][].
                final Class<int[][]> class1 = (Class<int[][]>)array.getClass();
                int n15 = n * 2;
                if (n <= 4) {
                    n15 = 8;
                }
                final int[][] array5 = (int[][])Array.newInstance(class1.getComponentType(), n15);
                System.arraycopy(array, 0, array5, 0, n);
                array = array5;
            }
            final int n16 = n13;
            array[n] = trimStateSet;
            n = n16;
        }
        // Trims both arrays to n entries; a selector with no items yields empty arrays.
        final int[] array6 = new int[n];
        final int[][] array7 = new int[n][];
        System.arraycopy(copy, 0, array6, 0, n);
        System.arraycopy(array, 0, array7, 0, n);
        return new ColorStateList(array7, array6);
    }
}
