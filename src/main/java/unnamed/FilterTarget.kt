package unnamed

/** An input event that [FilterCriterion] nodes hear; nothing reads its members here. */
class FilterTarget
