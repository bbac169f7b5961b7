// Stand-in for the Adobe mobile core's text helpers (not carried): event data as indented JSON.
package unnamed

import org.json.JSONObject

object TextFormats {
    @JvmStatic
    fun prettyPrint(map: Map<String, Any?>): String = JSONObject(map).toString(2)
}
