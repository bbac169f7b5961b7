package unnamed

/**
 * A custom variable sent with a screen view: its position, key and value.
 */
class CustomVar(@JvmField val index: Int, @JvmField val key: String, @JvmField val value: String) {
    /** The variable's name (its key) and scope (its position), as a log line prints them. */
    @JvmField val name: String = key
    @JvmField val scope: Int = index

    override fun toString() = "CustomVar(index=$index, key=$key, value=$value)"

    // (appended)
    /** Screen views send their custom variables as a JSON array of {"i": index, "k": key, "v": value}. */
    object Serializer {
        @JvmStatic
        fun toJson(vars: Array<CustomVar>): org.json.JSONArray {
            val array = org.json.JSONArray()
            for (v in vars) {
                array.put(org.json.JSONObject().put("i", v.index).put("k", v.key).put("v", v.value))
            }
            return array
        }
    }
}
