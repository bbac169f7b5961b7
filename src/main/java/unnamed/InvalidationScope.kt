/*
 * Holds one invalidation scope's state: bit flags, an anchor into slot storage, a content lambda
 * taking a SlotComposer and an Int, and observation maps, while leaving every scheduling decision
 * to its owner. Both handleChange and invalidate forward to the owner's decide. The nested updater
 * walks anchors in a SlotStore, reads each group's first slot and hands any InvalidationScope
 * found there to a new owner.
 */
package unnamed

class InvalidationScope(owner: CompositionScheduler?) : Invalidatable {
    var flags: Int = 0
    var anchor: SourceLocation? = null
    var content: ((SlotComposer, Int) -> Unit)? = null
    var scopeIndex = 0
    var observations: ObservationSet<Any>? = null
    var observedStates: StateValueMap<ViewStateProvider<*>, Any>? = null
    var owner: ScheduleHandler? = owner

    /**
     * False when there is no owner, no anchor, or an anchor whose hasLocation is false.
     */
    val valid: Boolean
        get() = owner != null && anchor?.hasLocation ?: false

    fun handleChange(value: Any?): ScheduleStatus {
        // With no owner the change is reported as IGNORED and nothing is scheduled.
        return owner?.decide(this, value) ?: ScheduleStatus.IGNORED
    }

    // Sets or clears the 0x20 bit of the flags.
    fun setForced(value: Boolean) {
        flags = if (value) {
            flags or 0x20
        } else {
            flags and 0x20.inv()
        }
    }

    override fun invalidate() {
        // Passes null as the changed value and drops the returned status.
        owner?.decide(this, null)
    }

    object ScopeAnchorUpdater {
        // Hands every scope stored at the given anchors over to the new owner.
        fun setOwnerForScopes(
            table: SlotStore,
            scopes: List<SourceLocation>, owner: ScheduleHandler
        ) {
            scopes.let { locations ->
                if (locations.isNotEmpty()) {
                    val size = locations.size
                    for (i in 0 until size) {
                        val anchor = locations[i]
                        val group = table.groupOf(anchor)
                        val start = table.slotsStartOf(table.anchorIndex(group), table.groups)
                        // A group has slots only when its slot start lies before the next group's
                        // data start; otherwise Empty is used, which the cast below skips.
                        val value: Any? =
                            if (start < table.dataIndexOf(table.anchorIndex(group + 1), table.groups))
                                table.slots[table.slotIndex(start)]
                            else
                                SlotComposer.Empty
                        (value as? InvalidationScope)?.owner = owner
                    }
                }
            }
        }
    }
}
