package unnamed

class NodeTree {
    /**
     * List of children. Children can either be [SourceLocation]s, or [NodeTree]s.
     */
    @JvmField
    var mChildren: ArrayList<Any>? = null

    /** The name that GroupIterator reads the children under. */
    val children: ArrayList<Any>? get() = mChildren

    /**
     * Searches depth-first through nested trees. A tree with no children list contains nothing.
     */
    fun containsItem(location: SourceLocation): Boolean {
        if (mChildren != null) {
            val count = mChildren!!.size
            for (i in 0 until count) {
                val child = mChildren!![i]
                when {
                    child == location -> {
                        return true
                    }
                    child is NodeTree -> {
                        if (child.containsItem(location)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Gets the deepest last sub-tree of this [NodeTree].
     *
     * @return the deepest last sub-tree, or this tree if it has none
     */
    fun getRoot(): NodeTree {
        // First, try to find the last sub-tree
        var result: NodeTree? = null
        // Follows the last NodeTree child at each level, skipping any SourceLocation children
        // after it.
        if (mChildren != null) {
            var i = mChildren!!.size - 1
            while (i >= 0) {
                val possibleSubTree = mChildren!![i]
                if (possibleSubTree is NodeTree) {
                    result = possibleSubTree
                    break
                }
                i--
            }
        }

        // If no sub-tree is found, return ourself
        return result?.getRoot() ?: this
    }

    /**
     * Returns whether this tree still has children. A child tree that ends up empty is removed as
     * well.
     */
    fun removeItem(location: SourceLocation): Boolean {
        mChildren?.run {
            var i: Int = size - 1
            // Walking backwards keeps removeAt from shifting indices that are not yet visited.
            while (i >= 0) {
                when (val currentChild = this[i]) {
                    is SourceLocation -> {
                        if (currentChild == location) {
                            this.removeAt(i)
                        }
                    }
                    is NodeTree -> {
                        if (!currentChild.removeItem(location)) {
                            this.removeAt(i)
                        }
                    }
                }
                i--
            }
            if (isEmpty()) {
                // An emptied list is replaced by null.
                mChildren = null
            }
            return this.isNotEmpty()
        }

        return true
    }
}
