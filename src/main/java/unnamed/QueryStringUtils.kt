package unnamed

import java.net.URLEncoder

/** The visitor ids' query string: dotted keys nest, and a nested map is written between `&key.` and `&.key`. */
object QueryStringUtils {
    /** `a.b` to `v` becomes `a` to a map of `b` to `v`. */
    @JvmStatic
    fun toNestedData(data: Map<String, String?>): Map<String, Any?> {
        val root = LinkedHashMap<String, Any?>()
        for ((key, value) in data) {
            var node = root
            val parts = key.split('.')
            for (part in parts.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                node = node[part] as? LinkedHashMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { node[part] = it }
            }
            node[parts.last()] = value
        }
        return root
    }

    @JvmStatic
    fun appendQueryString(data: Map<String, Any?>, builder: StringBuilder) {
        for ((key, value) in data) {
            val name = URLEncoder.encode(key, "UTF-8")
            if (value is Map<*, *>) {
                builder.append('&').append(name).append('.')
                @Suppress("UNCHECKED_CAST")
                appendQueryString(value as Map<String, Any?>, builder)
                builder.append("&.").append(name)
            } else if (value != null) {
                builder.append('&').append(name).append('=').append(URLEncoder.encode(value.toString(), "UTF-8"))
            }
        }
    }
}
