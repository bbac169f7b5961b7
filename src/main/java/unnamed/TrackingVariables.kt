package unnamed

/**
 * The analytics custom variables that a screen sets for the screens tracked after it.
 */
object TrackingVariables {
    val values: MutableMap<String, String> = LinkedHashMap()

    fun put(name: String, value: String) {
        values[name] = value
    }
}
