package unnamed

/** The base of the listener contracts that add one callback each (SubmitListener, EventListener2). */
interface BaseListener
