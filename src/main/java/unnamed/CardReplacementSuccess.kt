package unnamed

import io.reactivex.functions.Consumer

/** Logs whether the new card replaced the old one. */
object CardReplacementSuccess : Consumer<Boolean> {
    override fun accept(created: Boolean) {
        Logger2.tree.debug("Card replacement successful ? $created")
    }
}
