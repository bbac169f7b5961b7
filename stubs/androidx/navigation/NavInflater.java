// Stand-in for AndroidX Navigation: reads a navigation graph from its XML resource.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;

public class NavInflater {
    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    /** With the controller's navigator provider, which this stand-in does not need. */
    public NavInflater(Context context, Object navigatorProvider) {
        this(context);
    }

    public NavGraph inflate(int graphResId) {
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skips to the root element
            }
            NavDestination root = readDestination(parser);
            if (!(root instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element of navigation " + graphResId + " is not <navigation>");
            }
            return (NavGraph) root;
        } catch (Exception e) {
            throw new RuntimeException("Cannot inflate navigation graph " + graphResId, e);
        }
    }

    private NavDestination readDestination(XmlResourceParser parser) throws Exception {
        String tag = parser.getName();
        NavDestination dest;
        if ("include".equals(tag)) {
            NavGraph included = inflate(resource(parser, "graph"));
            skip(parser);
            return included;
        }
        if ("navigation".equals(tag)) {
            NavGraph graph = new NavGraph();
            graph.setStartDestination(resource(parser, "startDestination"));
            dest = graph;
        } else {
            dest = new NavDestination(tag);
            dest.className = text(parser, "name");
        }
        dest.setId(resource(parser, "id"));
        dest.setLabel(text(parser, "label"));
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            String child = parser.getName();
            if ("action".equals(child)) {
                NavOptions options = new NavOptions.Builder()
                        .setLaunchSingleTop(bool(parser, "launchSingleTop"))
                        .setPopUpTo(resource(parser, "popUpTo") == 0 ? -1 : resource(parser, "popUpTo"),
                                bool(parser, "popUpToInclusive"))
                        .build();
                dest.putAction(resource(parser, "id"), new NavAction(resource(parser, "destination"), options, null));
                skip(parser);
            } else if ("argument".equals(child)) {
                int value = index(parser, "defaultValue");
                if (value >= 0 && java.util.Arrays.asList("@null", "@0").contains(parser.getAttributeValue(value))) {
                    dest.defaultArguments.putString(text(parser, "name"), null);
                }
                skip(parser);
            } else if (dest instanceof NavGraph && ("fragment".equals(child) || "activity".equals(child)
                    || "dialog".equals(child) || "navigation".equals(child) || "include".equals(child))) {
                ((NavGraph) dest).addDestination(readDestination(parser));
            } else {
                skip(parser);
            }
        }
        return dest;
    }

    private static void skip(XmlResourceParser parser) throws Exception {
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            // skips the element's children
        }
    }

    private static int index(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    private static int resource(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i < 0 ? 0 : parser.getAttributeResourceValue(i, 0);
    }

    private String text(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        if (i < 0) {
            return null;
        }
        int res = parser.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return context.getString(res);
        }
        String value = parser.getAttributeValue(i);
        if (value != null && value.startsWith(".")) {
            value = context.getPackageName() + value;
        }
        return value;
    }

    private static boolean bool(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i >= 0 && parser.getAttributeBooleanValue(i, false);
    }
}
