/*
 * Searches a tree of node links for focus-related state and reads bounds and readiness from a
 * node's coordinator. Both search functions walk descendants with an explicit stack, popping the
 * most recently pushed link, and along each popped link's child chain stop at the first link
 * carrying kind bit 0x400. findFirstActiveNode recurses into such DelegatingNode links, while
 * findNearestAttachedAncestor only checks their attachment and focus state.
 */
package unnamed

object NodeChainUtils {
    @JvmStatic
    fun findFirstActiveNode(target: DelegatingNode): DelegatingNode? {
        val state = target.focusState()
        return when (state) {
            WindowFocusState.Active, WindowFocusState.Captured -> target
            WindowFocusState.ActiveParent -> {
                val node = target.node
                if (!node.isAttached) {
                    throw IllegalStateException("visitChildren called on an unattached node")
                }

                // The stack starts with 16 slots and is seeded with the node's own child, or, if
                // there is none, filled by NodeVisitor.addChildren.
                val stack = NodeStack(arrayOfNulls<Element.NodeLink>(16))
                val child = node.child
                if (child == null) {
                    NodeVisitor.addChildren(stack, node)
                } else {
                    stack.add(child)
                }

                while (stack.isNotEmpty()) {
                    val current = stack.removeAt(stack.size - 1) as Element.NodeLink
                    // A popped link whose childKindMask lacks bit 0x400 is not scanned; its
                    // children go to NodeVisitor.addChildren and the loop moves on.
                    if ((current.childKindMask and 0x400) == 0) {
                        NodeVisitor.addChildren(stack, current)
                        continue
                    }

                    var link: Element.NodeLink? = current
                    while (link != null) {
                        if ((link.kindMask and 0x400) != 0) {
                            if (link is DelegatingNode) {
                                val first = findFirstActiveNode(link)
                                if (first != null) return first
                            } else if ((link.kindMask and 0x400) != 0 && link is SemanticsNode) {
                                // Nodes of this kind are not searched further
                            }
                            // Only the first bit-0x400 link on a chain is examined; links further
                            // along that chain are not reached from here.
                            break
                        }
                        link = link.child
                    }
                }

                null
            }
            WindowFocusState.Inactive -> null
        }
    }

    @JvmStatic
    fun resolveBounds(target: DelegatingNode): RectF2 {
        val coordinator = target.coordinator
        return (coordinator?.let { it ->
            MessageParser.rootOf(it).boundsOf(it, false)
        } ?: RectF2.ZERO)
    }

    @JvmStatic
    fun findNearestAttachedAncestor(target: DelegatingNode): DelegatingNode? {
        val node = target.node
        // An unattached target returns null here, so the exception below is never reached from
        // this path.
        if (!node.isAttached) {
            return null
        }

        if (!node.isAttached) {
            throw IllegalStateException("visitChildren called on an unattached node")
        }

        val stack = NodeStack(arrayOfNulls<Element.NodeLink>(16))
        val child = node.child
        if (child == null) {
            NodeVisitor.addChildren(stack, node)
        } else {
            stack.add(child)
        }

        while (stack.isNotEmpty()) {
            val current = stack.removeAt(stack.size - 1) as Element.NodeLink
            if ((current.childKindMask and 0x400) == 0) {
                NodeVisitor.addChildren(stack, current)
                continue
            }

            var link: Element.NodeLink? = current
            while (link != null) {
                if ((link.kindMask and 0x400) != 0) {
                    if (link is DelegatingNode) {
                        if (link.node.isAttached) {
                            val state = link.focusState()
                            when (state) {
                                // The first attached DelegatingNode in Active, ActiveParent or
                                // Captured state is returned as is, without searching its own
                                // descendants.
                                WindowFocusState.Active, WindowFocusState.ActiveParent, WindowFocusState.Captured -> return link
                                else -> {}
                            }
                        }
                    } else if ((link.kindMask and 0x400) != 0 && link is SemanticsNode) {
                        // Nodes of this kind are not searched further
                    }
                    break
                }
                link = link.child
            }
        }

        return null
    }

    @JvmStatic
    fun isDirectlyAttached(target: DelegatingNode): Boolean {
        val coordinator = target.coordinator
        // A missing coordinator or installHelper gives false because a null result never equals
        // true; otherwise both isReady and isActive must hold.
        return coordinator != null && coordinator.installHelper?.isReady() == true && coordinator.installHelper?.isActive() == true
    }
}
