/*
 * Turns FaqViewModel2.blockToHtml into a function from an answer block to text, bound to one
 * owner.
 */
package unnamed

import fr.melvania.android.model.FaqAnswerBlock

internal class FaqBlockMapper(
    val owner: FaqViewModel2
) : (FaqAnswerBlock) -> CharSequence {
    override fun invoke(block: FaqAnswerBlock): CharSequence =
        FaqViewModel2.blockToHtml(owner, block)
}
