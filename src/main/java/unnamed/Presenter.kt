package unnamed

/** The handlers' list that an unfinished state carries (DelegateWrapper2 wraps one). */
open class Presenter
