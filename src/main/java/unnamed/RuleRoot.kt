package unnamed

import org.json.JSONArray
import org.json.JSONObject

class RuleRoot(
        /**
         * A list of rules that should be evaluated as part of processing Rules
         */
        val rules: JSONArray
) {
    object Parser {
        private val TAG = "JSONRuleRoot"
        private val MOBILE_CONFIG_VERSION_KEY = "version"
        // The key used to access the rules array
        private val RULES_KEY = "rules"
        @JvmStatic
        fun parse(jsonObject: JSONObject): RuleRoot? {
            // The version defaults to "0" and is read but never checked.
            val version = jsonObject.optString(MOBILE_CONFIG_VERSION_KEY, "0")
            // optJSONArray gives null when "rules" is missing or not an array.
            val jsonRules = jsonObject.optJSONArray(RULES_KEY)
            // Without a rules array, parse logs a warning and returns null.
            if (jsonRules is JSONArray) { // version exists, but not validating currently
                return RuleRoot(
                    jsonRules
                )
            }
            Logger6.warning(
                "LaunchRulesEngine",
                TAG,
                "Failed to extract [launch_json." + RULES_KEY + "]"
            )
            return null
        }
    }
}
