/*
 * Loads from a DataSourceInput and looks up lists of values by string key.
 */
package unnamed

import java.util.ArrayList

interface DataSource {
    fun load(aPref: DataSourceInput)

    operator fun get(aKey: String): ArrayList<Any>
}
