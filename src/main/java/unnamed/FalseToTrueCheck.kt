/*
 * Returns true only when first is false or null and second is exactly true.
 */
package unnamed

object FalseToTrueCheck : ((Boolean?, Boolean?) -> Boolean) {
	override fun invoke(first: Boolean?, second: Boolean?): Boolean {
		return first != true && second == true
	}
}
