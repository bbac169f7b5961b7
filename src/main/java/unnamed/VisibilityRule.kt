/*
 * Priority 5 controller for work specs whose constraints are required. A false tracked value
 * counts as constrained.
 */
package unnamed

class VisibilityRule(tracker: BaseTracker) : ConstraintController<Boolean>(tracker) {
    override val priority = 5

    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.isRequired

    override fun isConstrained(value: Boolean) = value.not()
}
