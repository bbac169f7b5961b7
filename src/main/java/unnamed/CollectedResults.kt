/*
 * Gathers the results of fetched sources, sorted by the ordinal of each source's type. Some types
 * go into two lists and others into four JSON object slots, and a later source of the same object
 * type overwrites an earlier one.
 */
package unnamed

import org.json.JSONObject

class CollectedResults {
    val items = ArrayList<Any?>()
    val otherItems = ArrayList<Any?>()
    var firstObject = JSONObject()
    var secondObject = JSONObject()
    var thirdObject = JSONObject()
    var fourthObject = JSONObject()

    // Fetches every source and stores its result according to the source's type.
    suspend fun collect(sources: ArrayList<ResultSource>) {
        // Only items is cleared. otherItems keeps growing across calls, and an object slot keeps
        // its old value when no source of its type is present.
        items.clear()
        for (source in sources) {
            // Ordinals not listed here are skipped without being fetched. Each object cast throws
            // if the fetched value is not a JSONObject.
            when (source.type().ordinal) {
                0, 3 -> items.add(source.fetch())
                1 -> otherItems.add(source.fetch())
                2 -> firstObject = source.fetch() as JSONObject
                4 -> secondObject = source.fetch() as JSONObject
                5 -> thirdObject = source.fetch() as JSONObject
                6 -> fourthObject = source.fetch() as JSONObject
            }
        }
    }
}
