package unnamed

/** A view's binding to the autofill service (no member is called). */
interface AutofillBinder
