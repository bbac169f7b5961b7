package unnamed

/** What a ViewMapper binds to a view (no member is called). */
interface ViewBinder
