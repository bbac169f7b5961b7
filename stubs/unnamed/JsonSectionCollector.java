// Stand-in for the screen-analytics SDK's collector of JSON sections: sections by name, in memory.
package unnamed;

import java.util.LinkedHashMap;

public final class JsonSectionCollector extends LinkedHashMap<String, String> {
}
