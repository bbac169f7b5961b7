/*
 * Builds the cid query parameter from a list of visitor id maps. Each entry with an ID_TYPE adds
 * two keys, TYPE.id holding its ID and TYPE.as holding its STATE; the map is then nested under cid
 * and written out as a query string. A null list gives null.
 */
package unnamed

class VisitorIds {
    companion object VisitorIdBuilder {
        fun buildVisitorIdParam(visitIdsHitData: List<*>?): String? {
            if (visitIdsHitData == null) {
                return null
            }
            val cidMap: MutableMap<String, String?> = HashMap()
            for (visitorId in visitIdsHitData) {
                // Each element must be a map, or the cast throws ClassCastException.
                val visitorIdMap = visitorId as Map<String?, Any?>
                val idTypeValue = DataReader.optString("ID_TYPE", null, visitorIdMap)
                // Entries without an ID_TYPE are skipped, and a repeated ID_TYPE overwrites the
                // keys of the earlier entry.
                if (idTypeValue == null) {
                    continue
                }
                cidMap["$idTypeValue.id"] = DataReader.optString("ID", null, visitorIdMap)
                // For example, ID_TYPE x, ID abc and a missing STATE give x.id = abc and x.as = 0.
                cidMap["$idTypeValue.as"] = DataReader.optInt(
                    visitorIdMap,
                    "STATE",
                    0
                ).toString()
            }
            // An empty list still reaches this point and nests an empty map under cid.
            val visitorIdMap: MutableMap<String, Any?> = HashMap()
            visitorIdMap["cid"] = QueryStringUtils.toNestedData(cidMap)
            val builder = StringBuilder(2048)
            QueryStringUtils.appendQueryString(visitorIdMap, builder)
            return builder.toString()
        }
    }
}
