/*
 * Computes bit masks of node kinds and uses them to invalidate attached nodes. aggregateNodeKinds
 * and nodeKindsOf derive a mask from the interfaces an element or node implements. The two
 * autoInvalidate functions require an attached node, dispatchInvalidations picks the aggregate or
 * own mask, and invalidateForFlags then requests remeasure, redraw or focus updates for each set
 * bit the node really implements.
 */
package unnamed

/**
 * Bit 1 is always set, and a layout element adds 2 as well, giving 3. For example, an element that
 * is both a LayoutElement and a DrawElement yields 3 or 4 = 7.
 */
fun aggregateNodeKinds(element: Element.Component): Int {
    var kinds = if (element is LayoutElement) 3 else 1
    if (element is DrawElement) kinds = kinds or 4
    if (element is SemanticsElement) kinds = kinds or 8
    if (element is PointerInputElement) kinds = kinds or 0x10
    if (element is CancelableCallback || element is KeyedValue) kinds = kinds or 0x20
    if (element is FocusEventElement) kinds = kinds or 0x1000
    if (element is FocusOrderElement) kinds = kinds or 0x800
    if (element is Refreshable) kinds = kinds or 0x100
    if (element is ValueProvider2) kinds = kinds or 0x40
    return if (element is DismissCallback || element is NavigationListener2) kinds or 0x80 else kinds
}

fun nodeKindsOf(node: Element.NodeLink): Int {
    val kindSet = node.kindSet
    // A non-zero cached kindSet is returned as is. Only 0 triggers a recomputation, and the
    // recomputed value is not stored back.
    if (kindSet != 0) return kindSet

    // Bits here follow node interfaces and need not match the element mask above; for example,
    // 0x20 means DispatcherProvider here but CancelableCallback or KeyedValue for elements.
    var kinds = if (node is FrameFactory2) 3 else 1
    if (node is DrawNode) kinds = kinds or 4
    if (node is EventListener2) kinds = kinds or 8
    if (node is PointerInputNode) kinds = kinds or 0x10
    if (node is DispatcherProvider) kinds = kinds or 0x20
    if (node is Transformer2) kinds = kinds or 0x40
    if (node is LayoutAwareNode) kinds = kinds or 0x80
    if (node is GlobalPositionNode) kinds = kinds or 0x100
    if (node is IntermediateLayoutNode) kinds = kinds or 0x200
    if (node is DelegatingNode) kinds = kinds or 0x400
    if (node is FocusPropertiesNode) kinds = kinds or 0x800
    if (node is FocusEventNode) kinds = kinds or 0x1000
    if (node is KeyInputNode) kinds = kinds or 0x2000
    if (node is RotaryInputNode) kinds = kinds or 0x4000
    if (node is LocalConsumerNode) kinds = kinds or 0x8000
    if (node is Wallet2) kinds = kinds or 0x20000
    return if (node is TraversableNode) kinds or 0x40000 else kinds
}

fun autoInvalidateInserted(node: Element.NodeLink) {
    check(node.isAttached) { "autoInvalidateInsertedNode called on unattached node" }
    // Insertion passes phase 1.
    dispatchInvalidations(node, 1)
}

fun autoInvalidateUpdated(node: Element.NodeLink) {
    check(node.isAttached) { "autoInvalidateUpdatedNode called on unattached node" }
    // An update passes phase 0.
    dispatchInvalidations(node, 0)
}

fun dispatchInvalidations(node: Element.NodeLink, phase: Int) {
    // An aggregate node's aggregateKindSet can include kinds beyond its own kindSet, but each bit
    // still needs the matching type check before it has any effect.
    if (node is AggregateNode) {
        invalidateForFlags(node, node.aggregateKindSet, phase)
    } else {
        invalidateForFlags(node, node.kindSet, phase)
    }
}

fun invalidateForFlags(node: Element.NodeLink, kindSet: Int, phase: Int) {
    if (phase == 0) {
        node.javaClass
    }
    // Every block needs both the bit and the interface, so a bit set for an interface the node
    // lacks does nothing. Bit 2 requests a remeasure, and in phase 2 it also releases the
    // coordinator, invalidates its parent and drops its layer.
    if ((kindSet and 2) != 0 && node is FrameFactory2) {
        NodeVisitor.attachableOf(node).requestRemeasure()
        if (phase == 2) {
            val coordinator = NodeVisitor.coordinatorOf(node, 2)
            coordinator.released = true
            coordinator.invalidateParent.invoke()
            if (coordinator.layer != null) {
                coordinator.updateLayer(null, false)
            }
        }
    }
    if ((kindSet and 0x100) != 0 && node is GlobalPositionNode) {
        NodeVisitor.attachableOf(node).requestRemeasure()
    }
    if ((kindSet and 4) != 0 && node is DrawNode) {
        // The redraw is requested only while the linked node is still attached.
        if (node.linkedNode.isAttached) NodeVisitor.coordinatorOf(node, 1).invalidateDraw()
    }
    if ((kindSet and 8) != 0 && node is EventListener2) {
        val attachable = NodeVisitor.attachableOf(node)
        attachable.cachedState = null
        AnalyticsService.requireOwner(attachable).notifyChanged()
    }
    if ((kindSet and 0x40) != 0 && node is Transformer2) {
        val delegate = NodeVisitor.attachableOf(node).layoutDelegate
        // Both the measure pass and, when present, the lookahead pass are marked dirty.
        delegate.measurePass.dirty = true
        val lookahead = delegate.lookaheadPass
        if (lookahead != null) {
            lookahead.dirty = true
        }
    }
    if ((kindSet and 0x400) != 0 && node is DelegatingNode) {
        // Phase 2 marks the node itself invalidated; phases 0 and 1 hand it to the focus owner
        // instead.
        if (phase == 2) {
            node.markInvalidated()
        } else {
            NodeVisitor.ownerOf(node).getFocusOwner().invalidateTarget(node)
        }
    }
    if ((kindSet and 0x800) != 0 && node is FocusPropertiesNode) {
        node.updateProperties(CancelBehaviorOverride)
    }
    if ((kindSet and 0x1000) != 0 && node is FocusEventNode) {
        NodeVisitor.ownerOf(node).getFocusOwner().invalidateEvent(node)
    }
}

fun hasLayoutAwareKind(kindSet: Int): Boolean {
    // For example, 0x83 returns true and 0x7f returns false.
    return (kindSet and 0x80) != 0
}
