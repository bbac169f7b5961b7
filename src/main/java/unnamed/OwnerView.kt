package unnamed

/** The view that owns a layout tree, as the tree's owner ([LayoutOwner]) names it: its listeners. */
interface OwnerView {
    /** Hears that the owner's layout pass has ended. */
    interface Listener
}
