/*
 * Renders one FAQ answer block to HTML through FaqViewModel2.blockToHtml and wraps the result in
 * an li list item.
 */
package unnamed

import fr.melvania.android.model.FaqAnswerBlock

class FaqItemFormatter(private val renderer: FaqViewModel2) : (FaqAnswerBlock) -> String {
    override fun invoke(item: FaqAnswerBlock): String {
        return "<li>${FaqViewModel2.blockToHtml(renderer, item)}</li>"
    }
}
