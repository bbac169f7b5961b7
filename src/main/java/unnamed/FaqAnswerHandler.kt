package unnamed

import fr.melvania.android.model.FaqAnswerBlock

// Converts an FAQ answer block through the view model.
class FaqAnswerHandler(val owner: FaqViewModel2) : (FaqAnswerBlock) -> Any? {
    override fun invoke(block: FaqAnswerBlock): Any? {
        // Passes the owning view model explicitly to the static helper.
        return FaqViewModel2.blockToHtml(owner, block)
    }
}
