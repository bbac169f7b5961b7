/*
 * Converts a historical-events rule condition given as a JSONObject into a LinkedHashMap; any
 * other input throws a JSONException that quotes the input.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject

object HistoricalEventsParser : Lambda<Any>(1), (Any) -> Any {

    @Throws(JSONException::class)
    override fun invoke(it: Any): Any {
        val json = it as? JSONObject ?: throw JSONException("Unsupported [rule.condition.historical.events] JSON format: $it ")
        return PayloadFormatter.toLinkedHashMap(json)
    }
}
