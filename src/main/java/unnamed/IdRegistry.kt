/*
 * Contract for looking up a Long id by name and registering preference entries.
 */
package unnamed

interface IdRegistry {

    fun findId(name: String): Long?
    fun register(preference: PreferenceEntry)
}
