package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Turns JSON into plain maps and lists, keeping the key order. */
object PayloadFormatter {
    @JvmStatic
    fun toLinkedHashMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            map[key] = plain(json.opt(key))
        }
        return map
    }

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> toLinkedHashMap(value)
        is JSONArray -> (0 until value.length()).map { plain(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
