package unnamed

/**
 * Makes, for a select's registration, what runs when the selected value is cancelled
 * (SelectClauseImpl keeps it as a three-argument function).
 */
interface OnCancellationFactory
