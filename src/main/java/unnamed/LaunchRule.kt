/*
 * Rule pairing a condition with optional consequences; as a source provider it returns the
 * condition itself.
 */
package unnamed

data class LaunchRule(
    val condition: ResultFactory,
    val consequenceList: List<Consequence>?
) : DataSourceProvider {
    override fun createSource(): ResultFactory = condition
}
