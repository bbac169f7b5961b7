package unnamed

/** A JSON object node: its members by name, in their order. */
class JsonObject(private val content: Map<String, JsonElement>) : JsonElement(), Map<String, JsonElement> by content {
    override fun toString(): String =
        content.entries.joinToString(",", "{", "}") { (key, value) -> "\"$key\":$value" }
}
