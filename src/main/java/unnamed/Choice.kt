package unnamed

/** A row of a ChoiceList. */
interface Choice
