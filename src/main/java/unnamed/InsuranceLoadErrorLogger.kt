/*
 * Error callback that logs a failed load, naming the insurance given at construction.
 */
package unnamed

class InsuranceLoadErrorLogger(@JvmField val insuranceName: String) :
    LambdaBase(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogTree.a.e(error, "Failed to load $insuranceName insurance")
    }
}
