package unnamed

/** The node that ends every modifier chain ([NodeChain.tail]); [m] tells whether its attach has run. */
class TailModifierNode : ModifierNodeBase() {
    @JvmField
    var m: Boolean = false
}
