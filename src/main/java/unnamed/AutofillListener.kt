package unnamed

/** What an autofill-aware view tells of its autofill events (no member is called). */
interface AutofillListener
